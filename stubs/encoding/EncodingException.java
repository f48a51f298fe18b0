// Stand-in for Firebase encoders EncodingException.
package encoding;

public class EncodingException extends RuntimeException {
}
