/*
 * JUnit rule that attaches an appender to one log4j logger before a test and removes it
 * afterwards. In between it keeps the rendered text of every event, and tests count that text or
 * poll until it appears.
 */
package axs.test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.rules.ExternalResource;

/**
 * Collects the messages of one logger during a test.
 */
public class LogCapture extends ExternalResource {
	private final Logger logger;
	/**
	 * A copy-on-write list, because the task thread appends while the test thread reads, counts
	 * and clears.
	 */
	private final List<String> messages = new CopyOnWriteArrayList<String>();
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent event) {
			// Only the rendered message is kept; the level and any attached throwable are dropped,
			// so count matches message text only.
			messages.add(event.getRenderedMessage());
		}

		@Override
		public boolean requiresLayout() {
			return false;
		}

		@Override
		public void close() {
		}
	};

	public LogCapture(String loggerName) {
		logger = Logger.getLogger(loggerName);
	}

	@Override
	protected void before() {
		logger.addAppender(appender);
	}

	@Override
	protected void after() {
		logger.removeAppender(appender);
	}

	public List<String> messages() {
		return messages;
	}

	public long count(String text) {
		// A message counts when it contains the text anywhere, so a short text can match several
		// different lines.
		return messages.stream().filter(message -> message.contains(text)).count();
	}

	/**
	 * Waits, 30 seconds at most, until as many messages hold the text.
	 */
	public void waitFor(String text, int times) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		// The wait polls every 20 ms. Messages cleared earlier are not counted, so clear before
		// waiting for a fresh count.
		while (count(text) < times) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("never logged " + times + " times: " + text);
			Thread.sleep(20);
		}
	}
}
