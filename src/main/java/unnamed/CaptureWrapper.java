/*
 * Forwards CaptureController calls to a wrapped controller, with a second mode that handles
 * capture requests itself. Most calls go straight to inner. createSession, scale, createSessionFor
 * and enable call target when mode is 0 and inner otherwise. The one-argument constructor makes
 * target the same delegate as inner, so both paths reach one controller. capture builds its own
 * future chain only when mode is 1, which the config constructor sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureWrapper implements CaptureController {
    // 0: plain delegation; 1: capture requests are wrapped, with the CaptureConfig held in target
    public int mode;
    /**
     * The mode-0 branches cast this to CaptureController, so it must hold a controller whenever
     * mode is 0.
     */
    public Object target;
    public final CaptureController inner;

    public CaptureWrapper(CaptureController delegate, CaptureConfig config) {
        this(delegate, (byte) 0);
        this.mode = 1;
        this.target = config;
    }

    @Override
    public final void stop() {
        inner.stop();
    }

    @Override
    public final void setConfig(ScreenFlash cfg) {
        inner.setConfig(cfg);
    }

    @Override
    public final void pause() {
        inner.pause();
    }

    @Override
    public final void attach(OutputTarget output) {
        inner.attach(output);
    }

    @Override
    public FutureResult createSession() {
        switch (mode) {
            case 0:
                return ((CaptureController) target).createSession();
            default:
                return inner.createSession();
        }
    }

    @Override
    public FutureResult scale(float scale) {
        switch (mode) {
            case 0:
                return ((CaptureController) target).scale(scale);
            default:
                return inner.scale(scale);
        }
    }

    @Override
    public final void setLevel(int level) {
        inner.setLevel(level);
    }

    @Override
    public final void bind(FlashBindings binding) {
        inner.bind(binding);
    }

    @Override
    public FutureResult createSessionFor(RequestParams input) {
        switch (mode) {
            case 0:
                return ((CaptureController) target).createSessionFor(input);
            default:
                return inner.createSessionFor(input);
        }
    }

    @Override
    public FutureResult capture(ArrayList requests, int lens, int flags) {
        int currentMode = this.mode;
        CaptureController controller = this.inner;
        switch (currentMode) {
            case 1:
                {
                    // Mode 1 accepts exactly one request; the size test is passed to Checks.check
                    // with this message.
                    Checks.check("Only support one capture config.", requests.size() == 1);
                    FutureResult selectFuture = controller.select(lens);
                    // Chains three transforms on the lens selection future, all on the same
                    // dispatcher executor: a NonCancellationPropagatingFuture step tagged 1, then
                    // a CaptureStep holding this wrapper and the requests, then another step
                    // tagged 2. flags is not used in this branch.
                    List captureFutures = (List) Collections.singletonList(SizeConverter.transform(SizeConverter.transform(SizeConverter.transform(DelegatingFuture.wrap(selectFuture), new NonCancellationPropagatingFuture(selectFuture, 1), DispatcherProvider2.executor()),
                            new CaptureStep(this, 27, requests), DispatcherProvider2.executor()), new NonCancellationPropagatingFuture(selectFuture, 2), DispatcherProvider2.executor()));
                    // The single-element list is copied into an ArrayList before WidgetFlow
                    // receives it.
                    return new WidgetFlow(new ArrayList<>(captureFutures), true, DispatcherProvider2.executor());
                }
            default:
                return controller.capture(requests, lens, flags);
        }
    }

    @Override
    public FutureResult enable(boolean enable) {
        switch (mode) {
            case 0:
                return ((CaptureController) target).enable(enable);
            default:
                return inner.enable(enable);
        }
    }

    @Override
    public final OutputTarget getOutput() {
        return inner.getOutput();
    }

    @Override
    public final void resume() {
        inner.resume();
    }

    @Override
    public final void release() {
        inner.release();
    }

    @Override
    public final FutureResult select(int lens) {
        return inner.select(lens);
    }

    public CaptureWrapper(CaptureController delegate) {
        this(delegate, (byte) 0);
        this.mode = 0;
        this.target = delegate;
    }

    /**
     * Assigns only inner; on its own it leaves mode 0 and target null, so the other constructors
     * chain here and then set both.
     */
    public CaptureWrapper(CaptureController inner, byte unused) {
        this.inner = inner;
    }
}
