/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.peltarex.sdk.pay.yeepay.uncard;

public class LogUtils {
}
