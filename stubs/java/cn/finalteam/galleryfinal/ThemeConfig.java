// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// the colour scheme of the gallery screens (see CoreConfig).
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    public static final ThemeConfig DARK = new ThemeConfig();
}
