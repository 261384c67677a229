/*
 * Mutable counters for inserted rows, updated rows and errors, all starting at zero. They can be
 * raised one at a time or overwritten. FileXmlManage sums per-file Summaries through the getters
 * and setters.
 */
package axs.ws.utils;

public class Summary {

	private int updateCount = 0;
	private int insertCount = 0;
	private int updateInsertError = 0;
	
	public final int getUpdateCount() {
		return updateCount;
	}
	
	public final void increaseUpdateCount() {
		this.updateCount ++;
	}
	
	public final int getInsertCount() {
		return insertCount;
	}
	
	public final void increaseInsertCount() {
		this.insertCount ++;
	}
	
	public final int getUpdateInsertError() {
		return updateInsertError;
	}
	
	/**
	 * This is the only increment method for updateInsertError.
	 */
	public final void increaseErrorCount() {
		this.updateInsertError ++;
	}
	
	public final void setUpdateCount(int updateCount) {
		this.updateCount = updateCount;
	}
	
	public final void setInsertCount(int insertCount) {
		this.insertCount = insertCount;
	}
	
	public final void setUpdateInsertError(int updateInsertError) {
		this.updateInsertError = updateInsertError;
	}
	
}
