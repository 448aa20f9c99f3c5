package stark.app.base.bean;

/**
 * One favourite: the image URL, and showPlay, its selection mark on the favourites screen.
 */
public class DetailsBean {
    private String imageUrl;
    private boolean showPlay;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowPlay() {
        return showPlay;
    }

    public void setShowPlay(boolean showPlay) {
        this.showPlay = showPlay;
    }

    @Override
    public String toString() {
        return "DetailsBean{imageUrl='" + imageUrl + "', showPlay=" + showPlay + "}";
    }
}
