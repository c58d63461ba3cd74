/*
 * Models the response to a certification check. A status code, message and redirect wrap a Value
 * that carries the submitted identity details with a result for each field, a game result and a
 * user id. The fields are public and can be set directly as well as through the value getter and
 * setter. Each toString builds a readable dump of its own level and nests the level below it.
 */
package com.dalrivo.moc.directservice.common.network.data;

public class CertCheckBean {
    public int code;
    public String message;
    public String redirect;

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public Value value;

    @Override
    public String toString() {
        // String concatenation calls Value.toString implicitly, which in turn prints Detail and
        // GameResult, so one call renders the whole tree; a null value prints as the text null.
        return "CertCheckBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", redirect='" + redirect + '\'' +
                ", value=" + value +
                '}';
    }

    public static class Value {
        public Detail detail;
        public GameResult gameResult;
        /**
         * userId is a primitive long, so it reads 0 rather than null when it is never set.
         */
        public long  userId;

        @Override
        public String toString() {
            return "Value{" +
                    "detail=" + detail +
                    ", gameResult=" + gameResult +
                    ", userId=" + userId +
                    '}';
        }

        public static class GameResult {
            public String errorMsg;
            public int result;

            @Override
            public String toString() {
                return "GameResult{" +
                        "errorMsg='" + errorMsg + '\'' +
                        ", result=" + result +
                        '}';
            }
        }

        public static class Detail {
            public String idName;
            public String idNumber;
            public String phone;
            /**
             * Each result string is paired by name with one of the three input fields above,
             * giving a separate outcome for the name, the number and the phone.
             */
            public String idNameResult;
            public String idNumberResult;
            public String phoneResult;
            public String certTime;

            @Override
            public String toString() {
                return "Detail{" +
                        "idName='" + idName + '\'' +
                        ", idNumber='" + idNumber + '\'' +
                        ", phone='" + phone + '\'' +
                        ", idNameResult='" + idNameResult + '\'' +
                        ", idNumberResult='" + idNumberResult + '\'' +
                        ", phoneResult='" + phoneResult + '\'' +
                        ", certTime='" + certTime + '\'' +
                        '}';
            }
        }
    }

}
