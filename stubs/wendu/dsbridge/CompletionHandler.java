// Stand-in for dsbridge's CompletionHandler: how an asynchronous JS API method sends its progress and its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Sends the final answer. */
    void complete(T retValue);

    /** Ends the call with no answer. */
    void complete();

    /** Sends an intermediate answer; the call stays open. */
    void setProgressData(T value);
}
