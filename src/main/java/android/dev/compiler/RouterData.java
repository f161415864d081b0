/*
 * Holds one registered route: its key, target page, Intent flag and which of three page kinds it
 * targets.
 */
package android.dev.compiler;

import javax.lang.model.element.TypeElement;

/**
 * 注册路由的元素数据
 */
public class RouterData {
    public String value;  // key,即自定义的路由
    public String mActivityName; // 路由的页面activity
    public int flag;   // intent路由传参的flag

    public TypeElement mFragmentElement; // 跳转的fragment，也就是页面对象
    public static final int TYPE_ACTIVITY = 0;     // 跳转页面是Activity
    public static final int TYPE_FRAGMENT = 1;     // 跳转页面是Fragment
    public static final int TYPE_FRAGMENT_V4 = 2;  // 跳转页面是V4包的Fragment
    /**
     * Set to one of the three TYPE_ constants above.
     */
    public int mType;   // 当前对应的跳转页面类型
}
