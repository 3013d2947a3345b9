package flc.ast.bean;

import java.util.Objects;

/**
 * One saved drawing: the image file, its name and the day it was saved. Records are the same when
 * they name the same image file.
 */
public class RecordBean {

    private final String urlIcon;
    private String name;
    private final String date;
    private transient boolean selected;

    public RecordBean(String urlIcon, String name, String date) {
        this.urlIcon = urlIcon;
        this.name = name;
        this.date = date;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RecordBean && Objects.equals(urlIcon, ((RecordBean) o).urlIcon);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(urlIcon);
    }
}
