/*
 * Stand-in for the hot-fix library's marker class com.ylwl.fixpatch.AntilazyLoad.
 * The project only names it (YDMergeApp, YDMergeException); it is never used.
 */
package com.ylwl.fixpatch;

public class AntilazyLoad {
}
