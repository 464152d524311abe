/*
 * Runtime exception that carries a list of ComposeNode entries and reports them as its message in
 * place of a Java stack trace.
 */
package unnamed;

import java.util.List;

public final class CompositionStackException extends RuntimeException {
    public final List compositionStack;

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public CompositionStackException(List list) {
        this.compositionStack = list;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("Composition stack when thrown:\n");
        FrameList frameList = ArrayHelper.newFrameList();
        List list = this.compositionStack;
        ListWrapper listWrapper = new ListWrapper(list);
        int count = listWrapper.count();
        int i = 0;
        for (int j = 0; j < count; j++) {
            ComposeNode stack = (ComposeNode) listWrapper.get(j);
            frameList.add(String.valueOf(stack));
        }
        FrameList frames = ArrayHelper.snapshot(frameList);
        ListWrapper listWrapper2 = new ListWrapper(frames);
        int count2 = listWrapper2.count();
        for (; i < count2; i++) {
            sb.append("\tat " + ((String) listWrapper2.get(i)));
            sb.append('\n');
        }
        return sb.toString();
    }
}
