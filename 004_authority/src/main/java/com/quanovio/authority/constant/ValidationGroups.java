/*
 * Marker interfaces used as Bean Validation groups. AddView and EditView both extend BasicView, so
 * constraints in BasicView are also checked when either of them is validated.
 */
package com.quanovio.authority.constant;

public interface ValidationGroups {
    //定义一个view：基础视图
    public static interface BasicView{};

    //添加数据
    public static interface AddView extends BasicView{};
    //编辑数据
    public static interface EditView extends BasicView{};
}
