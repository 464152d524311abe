/*
 * Readable config type that declares the key under which an I/O Executor is stored.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends ReadableConfig {

	public static final ConfigKey IO_EXECUTOR = new ConfigKey("camerax.core.io.ioExecutor", Executor.class, null);
}
