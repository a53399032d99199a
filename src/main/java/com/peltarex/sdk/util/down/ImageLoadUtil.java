package com.peltarex.sdk.util.down;

/**
 * 
 * 图片下载工具类
 */
public class ImageLoadUtil {
}
