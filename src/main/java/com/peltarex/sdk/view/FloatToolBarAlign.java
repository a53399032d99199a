package com.peltarex.sdk.view;

/**
 * 工具栏按钮所在位置
 */
public enum FloatToolBarAlign{
    // 该枚举类只包含两个枚举值：Left、Right
    Left, Right
}
