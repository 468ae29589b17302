// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// what one opening of the gallery allows. Edit, crop, rotate, camera and preview are GalleryFinal
// screens this replacement does not have, so those settings change nothing.
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    public boolean mutiSelect;
    private final int maxSize;

    private FunctionConfig(Builder builder) {
        maxSize = builder.maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private int maxSize;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
