package helper;

import java.util.List;

import flc.ast.bean.ColorBean;

/** Palette and name helpers of the canvas screen. */
public final class ColorBeanUtil {

    public static void addColor(String colorNum, List<ColorBean> list) {
        list.add(new ColorBean(colorNum));
    }

    /** The name followed by its number, e.g. "画版名称3". */
    public static String nameWithIndex(int index, String name) {
        return name + index;
    }
}
