// Small working replacement for RxFFmpeg (io.microshow.rxffmpeg, not served by any registry; the
// real one is FFmpeg built into native libraries). Each command runs in Debian's ffmpeg
// (/usr/bin/ffmpeg) as a child process. Progress is ffmpeg's "time=" against the longest input
// "Duration:"; exit() ends every running command, whose listener then gets onCancel.
package io.microshow.rxffmpeg;

import android.util.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    public static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final String TAG = "RxFFmpegInvoke";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");

    private static volatile RxFFmpegInvoke instance;

    /** Running processes; the value turns true when exit() cancels one. */
    private final Map<Process, Boolean> running = new ConcurrentHashMap<>();
    private volatile boolean debug;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /** With debug on, every line ffmpeg prints is logged. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Runs the command on an io thread; the subscriber gets its events on the main thread.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> runCommand(command, new IFFmpegListener() {
            @Override
            public void onFinish() {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISHED, 100, 0, null));
                emitter.onComplete();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, progressTime, null));
            }

            @Override
            public void onCancel() {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0, null));
                emitter.onComplete();
            }

            @Override
            public void onError(String message) {
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_ERROR, 0, 0, message));
                emitter.onComplete();
            }
        }), BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the command on the calling thread until ffmpeg ends. The listener may be null.
     *
     * @return ffmpeg's exit code; -1 when it could not be started
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.set(0, FFMPEG);
        } else {
            args.add(0, FFMPEG);
        }
        Process process;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return -1;
        }
        running.put(process, false);
        int exitCode;
        String lastLine = "";
        try {
            // Nothing answers ffmpeg's questions; a closed input makes it give up instead of wait.
            process.getOutputStream().close();
            long durationMs = 0;
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            // ffmpeg ends its progress lines with '\r', the others with '\n'.
            while ((c = in.read()) != -1 || line.length() > 0) {
                if (c != -1 && c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                String text = line.toString().trim();
                line.setLength(0);
                if (text.isEmpty()) {
                    continue;
                }
                lastLine = text;
                if (debug) {
                    Log.d(TAG, text);
                }
                Matcher duration = DURATION.matcher(text);
                if (duration.find()) {
                    durationMs = Math.max(durationMs, toMillis(duration));
                }
                Matcher time = TIME.matcher(text);
                if (time.find() && listener != null) {
                    long timeMs = toMillis(time);
                    listener.onProgress(durationMs > 0 ? (int) (timeMs * 100 / durationMs) : 0, timeMs);
                }
            }
            exitCode = process.waitFor();
        } catch (IOException | InterruptedException e) {
            process.destroy();
            exitCode = -1;
            lastLine = String.valueOf(e.getMessage());
        }
        boolean cancelled = Boolean.TRUE.equals(running.remove(process));
        if (listener != null) {
            if (cancelled) {
                listener.onCancel();
            } else if (exitCode == 0) {
                listener.onFinish();
            } else {
                listener.onError(lastLine);
            }
        }
        return exitCode;
    }

    /** Ends every running command. */
    public void exit() {
        for (Process process : running.keySet()) {
            running.replace(process, true);
            process.destroy();
        }
    }

    private static long toMillis(Matcher m) {
        return Long.parseLong(m.group(1)) * 3600000L + Long.parseLong(m.group(2)) * 60000L
            + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
