package meizu.pay.ext;

/**
 * 支付操作handle
 */
public abstract interface PayHandle {
}
