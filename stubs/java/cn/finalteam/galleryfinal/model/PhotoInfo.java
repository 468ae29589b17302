// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// a chosen photo.
package cn.finalteam.galleryfinal.model;

public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
