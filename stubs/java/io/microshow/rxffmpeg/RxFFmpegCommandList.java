// Small working replacement for RxFFmpeg's command builder (io.microshow.rxffmpeg, not served by
// any registry). RxFFmpegInvoke hands the built command to Debian's ffmpeg.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    /**
     * Every command starts with the program name. "-y" is there because nothing can answer
     * ffmpeg's overwrite prompt, and the callers write to the same temporary files again and again.
     */
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
