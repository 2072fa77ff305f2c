/*
 * Plain data holder for one list entry: id, image resource, display name, selection flag and a
 * hard level, all set by the constructor.
 */
package taltelin.myogafat.helpers.dragd;

public class DragItem {
    public Integer id;
    public Integer img;
    public String name;
    public Boolean selected;
    public Integer hard;
    public DragItem(int id, int image, String title, Boolean checked, int hard){
        this.id = id;
        this.img = image;
        this.name = title;
        this.selected = checked;
        this.hard = hard;
    }
}
