/*
 * Declares an empty public class with no fields or methods.
 */
package com.peltarex.sdk.listener;

public class back{
}
