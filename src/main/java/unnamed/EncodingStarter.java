/*
 * Resolver that, given a Completer, installs an encoding task on one of a MediaEncoder's codec
 * state holders and returns a label for the future. kind 0 installs a VideoEncodingTask on
 * codecState; any other kind first queues an AudioCallbackWrapper on the audio playback executor,
 * then installs an AudioEncodingTask on audioCodecState. Both paths share the completer with the
 * task, which is how the future gets completed later.
 */
package unnamed;

public final class EncodingStarter implements Resolver {
    public final int kind;
    public final MediaEncoder encoder;
    public final OutputConfig outputConfig;

    public EncodingStarter(MediaEncoder encoder, OutputConfig outputConfig, int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.outputConfig = outputConfig;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        String resultString;
        if (kind == 0) {
            MediaEncoder enc = encoder;
            OutputConfig cfg = outputConfig;
            CodecStateHolder holder = enc.codecState;
            VideoEncodingTask task = new VideoEncodingTask(enc, completer, cfg);
            SerialExecutor exec = enc.executor;
            Object lock = holder.lock;
            // Task and executor are stored under one lock so any reader of the holder sees them as
            // a matching pair.
            synchronized (lock) {
                holder.task = task;
                holder.executor = exec;
            }
            resultString = "videoEncodingFuture";
        } else {
            MediaEncoder enc = encoder;
            OutputConfig cfg = outputConfig;
            VideoFrameCallback callback = new VideoFrameCallback(enc, 3, completer);
            PlaybackExecutor pb = enc.audioExecutor;
            SerialExecutor exec = enc.executor;
            AudioCallbackWrapper audioTask = new AudioCallbackWrapper(enc, callback);
            // Runs on the playback executor's own executor; the ExecuteTask carries the serial
            // executor and the wrapped callback.
            pb.executor.execute(new ExecuteTask(pb, exec, audioTask, 1));
            CodecStateHolder holder = enc.audioCodecState;
            AudioEncodingTask task = new AudioEncodingTask();
            task.fieldEncoder = enc;
            task.fieldCompleter = completer;
            task.fieldStep = callback;
            task.fieldOutputConfig = cfg;
            Object lock = holder.lock;
            synchronized (lock) {
                holder.task = task;
                holder.executor = exec;
            }
            resultString = "audioEncodingFuture";
        }
        return resultString;
    }
}
