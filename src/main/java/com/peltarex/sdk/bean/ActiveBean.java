package com.peltarex.sdk.bean;

/**
 * 激活结果
 */
public class ActiveBean {

}
