// Stand-in for the app's backend (dub-server), run on loopback for development and tests.
// This file: the audio and image work, done with the machine's own tools: Debian's espeak-ng speaks,
// ffmpeg encodes mp3 and applies effects, java.awt.image draws PNGs pixel by pixel (no fonts).
package dubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Media {
    /** The app's pause mark, e.g. "[0.5秒]" (MakeTtsActivity inserts it). */
    static final Pattern PAUSE = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");

    /** 3x5 digit glyphs, rows top to bottom. */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static void run(String... cmd) throws IOException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = p.getInputStream().read(buf)) > 0) out.write(buf, 0, n);
        try {
            if (p.waitFor() != 0) {
                throw new IOException(cmd[0] + " failed: " + new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Speaks text (pause marks become SSML breaks) with espeak-ng into an mp3, returns its length
     * in whole seconds (at least 1).
     */
    static int speak(String text, String voice, int wpm, int pitch, int amplitude, File mp3) throws IOException {
        String ssml = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        Matcher m = PAUSE.matcher(ssml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, "<break time=\"" + Math.round(Double.parseDouble(m.group(1)) * 1000) + "ms\"/>");
        }
        m.appendTail(sb);
        File txt = File.createTempFile("tts", ".txt", mp3.getParentFile());
        File wav = new File(txt.getPath() + ".wav");
        try {
            Files.write(txt.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
            run("espeak-ng", "-m", "-v", voice, "-s", String.valueOf(wpm), "-p", String.valueOf(pitch),
                    "-a", String.valueOf(amplitude), "-w", wav.getPath(), "-f", txt.getPath());
            int seconds = wavSeconds(wav);
            toMp3(wav, "anull", mp3);
            return seconds;
        } finally {
            txt.delete();
            wav.delete();
        }
    }

    /** Length of a PCM wav file (16-bit), rounded up to whole seconds. */
    private static int wavSeconds(File wav) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(wav, "r")) {
            byte[] h = new byte[44];
            f.readFully(h);
            int rate = (h[24] & 0xff) | (h[25] & 0xff) << 8 | (h[26] & 0xff) << 16 | (h[27] & 0xff) << 24;
            int channels = h[22] & 0xff;
            double seconds = (f.length() - 44) / (double) (rate * 2 * Math.max(1, channels));
            return Math.max(1, (int) Math.ceil(seconds));
        }
    }

    /** Any audio file ffmpeg reads, through an audio filter, to a 128k mp3. */
    static void toMp3(File in, String filter, File mp3) throws IOException {
        run("ffmpeg", "-hide_banner", "-loglevel", "error", "-y", "-i", in.getPath(), "-af", filter,
                "-ar", "44100", "-codec:a", "libmp3lame", "-b:a", "128k", mp3.getPath());
    }

    /** Music made from an ffmpeg audio source expression (lavfi), e.g. aevalsrc=...:d=20. */
    static void tone(String lavfi, File mp3) throws IOException {
        run("ffmpeg", "-hide_banner", "-loglevel", "error", "-y", "-f", "lavfi", "-i", lavfi,
                "-ar", "44100", "-codec:a", "libmp3lame", "-b:a", "128k", mp3.getPath());
    }

    /** A 3 s mp4 of one colour with a 440 Hz tone. */
    static void video(int rgb, File mp4) throws IOException {
        run("ffmpeg", "-hide_banner", "-loglevel", "error", "-y", "-f", "lavfi", "-i", String.format("color=c=0x%06x:s=320x240:d=3", rgb),
                "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", mp4.getPath());
    }

    /** A w x h PNG of one colour; digits, when given, are drawn dark, jittered, with noise dots. */
    static byte[] png(int w, int h, int rgb, String digits) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        Arrays.fill(row, rgb);
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        if (digits != null) {
            Random r = new Random();
            int scale = Math.max(2, h / 8), step = w / (digits.length() + 1);
            for (int d = 0; d < digits.length(); d++) {
                String g = DIGITS[digits.charAt(d) - '0'];
                int x0 = step / 2 + d * step + r.nextInt(scale + 1), y0 = (h - 5 * scale) / 2 + r.nextInt(scale + 1) - scale / 2;
                int ink = 0x202020 + (r.nextInt(3) << 22);
                for (int k = 0; k < 15; k++) {
                    if (g.charAt(k) != '1') continue;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            int x = x0 + (k % 3) * scale + dx, y = y0 + (k / 3) * scale + dy;
                            if (x >= 0 && x < w && y >= 0 && y < h) img.setRGB(x, y, ink);
                        }
                    }
                }
            }
            for (int k = 0; k < w * h / 20; k++) img.setRGB(r.nextInt(w), r.nextInt(h), r.nextInt(0xffffff));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
