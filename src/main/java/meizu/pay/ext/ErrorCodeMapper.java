/*
 * Used by ExtPayController to map service error codes for its listener; e.g. 0 and 8 both give
 * 101.
 */
package meizu.pay.ext;

/**
 * 错误码转换
 */
public class ErrorCodeMapper {
	/**
	 * 1~7 原样返回，其余统一返回 101
	 */
	public static int mapErrorCode(int errorCode){
		if (errorCode > 0 && errorCode <=7)
			return errorCode;
		return 101;
	}
}
