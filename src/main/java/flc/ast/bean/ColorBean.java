package flc.ast.bean;

/** One palette entry: a "#RRGGBB" color and whether it is the palette's selected entry. */
public class ColorBean {
    private final String colorNum;
    private boolean selected;

    public ColorBean(String colorNum) {
        this.colorNum = colorNum;
    }

    public String getColorNum() {
        return colorNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
