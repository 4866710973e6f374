package app.guide.core.list;

/**
 * One section of the guide, shown as one row of the list.
 */
public class GuideItem {

    public String title;
    /**
     * thumbnail and picture hold drawable resource ids, which the adapter passes as they are to
     * setImageResource.
     */
    public int thumbnail;
    public String text;
    public String text2;
    public int picture;

    public GuideItem(String title, int thumbnail, String text, String text2, int picture) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.text = text;
        this.text2 = text2;
        this.picture = picture;
    }
}
