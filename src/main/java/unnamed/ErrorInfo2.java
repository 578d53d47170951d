/*
 * Carries an error code and message taken from a network error, with getters and setters around
 * the two fields. fromVolleyError is where the error type is inspected. Every method except the
 * constructor times itself and prints the elapsed milliseconds only if they exceed a fixed
 * constant.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import java.io.PrintStream;

public class ErrorInfo2 {
    private int m_errorCode;
    private String m_message;

    /**
     * Both values are stored exactly as given, so a null message is kept and later returned by
     * getMessage.
     */
    public ErrorInfo2(int errorCode, String message) {
        this.m_errorCode = errorCode;
        this.m_message = message;
    }

    /**
     * A YGServerError keeps its own code and message. Any other VolleyError becomes code -1 with
     * an empty message, and so does null, because instanceof is false for null.
     */
    public static ErrorInfo2 fromVolleyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if(error instanceof YGServerError) {
            ErrorInfo2 info = new ErrorInfo2(((YGServerError)error).getErrorCode(), error.getMessage());
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1705304459270L) {
                String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                PrintStream out = System.out;
                out.println(line);
            }
            return info;
        } else {
            ErrorInfo2 info = new ErrorInfo2(-1, "");
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1705304459270L) {
                String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
                PrintStream out = System.out;
                out.println(line);
            }
            return info;
        }
    }

    /**
     * Returns the stored message as last set, which can be null if null was passed to the
     * constructor or setMessage.
     */
    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String result = this.m_message;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304459270L) {
            String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
            PrintStream out = System.out;
            out.println(line);
        }
        return result;
    }

    /**
     * Overwrites the code that getErrorCode2 reads, including one that fromVolleyError filled in.
     */
    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.m_errorCode = errorCode;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304459270L) {
            String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
            PrintStream out = System.out;
            out.println(line);
        }
    }

    /**
     * Returns m_errorCode, which is -1 for errors built from a non-server VolleyError unless
     * setErrorCode changed it.
     */
    public int getErrorCode2() {
        long startTime = System.currentTimeMillis();
        int result = this.m_errorCode;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304459270L) {
            String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
            PrintStream out = System.out;
            out.println(line);
        }
        return result;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.m_message = message;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1705304459270L) {
            String line = endTime + StringDecoder.decode(new byte[]{}, new byte[]{});
            PrintStream out = System.out;
            out.println(line);
        }
    }
}
