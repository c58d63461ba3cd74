/*
 * Parses the semicolon-separated string from PayTask.pay into resultStatus, memo and result, then
 * classifies the status and picks a display message. The constructor parses at once, so the
 * predicates and getMessage can be used right after construction. A field stays null when its
 * piece is missing or parsing stops early.
 */
package alipay.client;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AlipayResultParser {
	/**
	 * Statuses with a dedicated message; getMessage checks this map before memo.
	 */
	public static final Map<String, Integer> resultMessages = new HashMap<>();

	public String resultStatus = null;
	public String memo = null;
	public String result = null;

	public String rawResult;

	static {
		resultMessages.put("4001",
				AlipayResourceIds.alipay_data_exception);
		resultMessages.put("6000",
				AlipayResourceIds.alipay_server_error);
		resultMessages.put("6002",
				AlipayResourceIds.alipay_network_request_error);
	}

	public AlipayResultParser(String result) {
		this.rawResult = result;
		parseResult();
	}

	public boolean isFailure() {
		return ("4000".equals(this.resultStatus))
				|| ("4003".equals(this.resultStatus))
				|| ("4004".equals(this.resultStatus))
				|| ("4005".equals(this.resultStatus))
				|| ("4006".equals(this.resultStatus))
				|| ("4010".equals(this.resultStatus))
				|| ("7001".equals(this.resultStatus));
	}

	public boolean isCancelled() {
		return "6001".equals(this.resultStatus);
	}

	public boolean isSuccess() {
		return "9000".equals(this.resultStatus);
	}

	public String getMessage(Context context) {
		// The lookup order is the mapped status text, then a non-empty memo, then the generic
		// unknown-error text.
		Integer id = resultMessages.get(this.resultStatus);
		if (id != null) {
			return context.getString(id.intValue());
		}
		if (!TextUtils.isEmpty(this.memo)) {
			return this.memo;
		}

		return context.getString(AlipayResourceIds.alipay_unknown_error);
	}

	public final void parseResult() {
		try {
			String[] resultParams = this.rawResult.split(";");
			for (String resultParam : resultParams) {
				// resultStatus must be tested before result, since "resultStatus" also starts with
				// "result"; e.g. "resultStatus={9000};memo={};result={ok}" gives status "9000",
				// memo "" and result "ok".
				if (resultParam.startsWith("resultStatus")) {
					this.resultStatus = extractField(resultParam,
							"resultStatus");
				} else if (resultParam.startsWith("result")) {
					this.result = extractField(resultParam, "result");
				} else if (resultParam.startsWith("memo"))
					this.memo = extractField(resultParam, "memo");
			}
		} catch (Exception e) {
			// A piece with no closing brace makes extractField throw; the catch prints it and
			// leaves that piece and later ones unset.
			e.printStackTrace();
		}
	}

	public final String extractField(String rawField, String name) {
		String prefix = name + "=" + "{";
		// The value runs from just after name={ to the first }; e.g. "memo={a}" gives substring(6,
		// 7), which is "a".
		return rawField.substring(rawField.indexOf(prefix) + prefix.length(),
				rawField.indexOf("}"));
	}
}
