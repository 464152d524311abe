/*
 * Wraps another ValueAdapter so that JSON nulls are handled here and never reach it. Reading
 * consumes a null token and yields null, writing a null object emits a JSON null, and every other
 * value goes to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends ValueAdapter {

    public final ValueAdapter delegate;

    public NullSafeTypeAdapter(ValueAdapter valueAdapter) {
        this.delegate = valueAdapter;
    }

    @Override // unnamed.ValueAdapter
    public final Object read(JsonInput jsonInput) throws MalformedURLException, UnknownHostException, JsonFormatException {
        if (jsonInput.peekKind() == 9) {
            jsonInput.nextNull();
            return null;
        }
        return this.delegate.read(jsonInput);
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }

    @Override // unnamed.ValueAdapter
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        if (obj == null) {
            jsonOutput.nullValue();
        } else {
            this.delegate.write(jsonOutput, obj);
        }
    }
}
