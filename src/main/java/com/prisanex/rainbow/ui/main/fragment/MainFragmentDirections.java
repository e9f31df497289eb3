/*
 * Builds the NavDirections the main fragment hands to navigation to reach other screens. Actions
 * without arguments return an ActionOnlyNavDirections holding just the action id, while the
 * address-management, evaluate and pay actions return their own classes. Each of those keeps its
 * arguments in a private HashMap keyed by argument name, exposes them through getters and chaining
 * setters, and copies them into a new Bundle each time getArguments is called. equals, hashCode
 * and toString read the values through the getters together with getActionId.
 */
package com.prisanex.rainbow.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

import java.util.Arrays;
import java.util.HashMap;

public class MainFragmentDirections {
    /**
     * Private so no instance is created; callers use the static factory methods.
     */
    private MainFragmentDirections() {
    }

    /**
     * 进入地址管理
     */
    @NonNull
    public static ActionFragmentMainToFragmentAddressManagement actionFragmentMainToFragmentAddressManagement() {
        // Returns the concrete class rather than NavDirections so a caller can chain setNeedClose
        // before navigating; without that call the destination receives isNeedClose as false.
        return new ActionFragmentMainToFragmentAddressManagement();
    }

    /**
     * 去往商家申请页面
     */
    @NonNull
    public static NavDirections actionFragmentMainToFragmentApplyMerchant() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_apply_merchant);
    }

    /**
     * 去往订单评价页面
     */
    @NonNull
    public static ActionFragmentMainToFragmentEvaluate actionFragmentMainToFragmentEvaluate(
            @NonNull String leggerId, @NonNull String orderId) {
        // Both ids are checked in the constructor, which throws IllegalArgumentException on null,
        // so a returned action holds both strings.
        return new ActionFragmentMainToFragmentEvaluate(leggerId, orderId);
    }

    /**
     * 去往登录页面
     */
    @NonNull
    public static NavDirections actionFragmentMainToFragmentLogin() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_login);
    }

    @NonNull
    public static NavDirections actionFragmentMainToFragmentMerchant() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_merchant);
    }

    @NonNull
    public static ActionFragmentMainToFragmentPay actionFragmentMainToFragmentPay(int type,
                                                                @NonNull String[] ids, float momey) {
        // type and momey are primitives and get boxed into the map, e.g. 2 and 9.5f are stored as
        // an Integer and a Float; only ids is checked for null.
        return new ActionFragmentMainToFragmentPay(type, ids, momey);
    }

    @NonNull
    public static NavDirections actionFragmentMainToFragmentRier() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_rier);
    }

    /**
     * 去往设置页面
     */
    @NonNull
    public static NavDirections actionFragmentMainToFragmentSetting() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_setting);
    }

    @NonNull
    public static NavDirections actionFragmentMainToFragmentSuggest() {
        return new ActionOnlyNavDirections(R.id.action_fragment_main_to_fragment_suggest);
    }

    /**
     * Directions to address management with one optional boolean, isNeedClose, which is stored
     * only once setNeedClose is called.
     */
    public static class ActionFragmentMainToFragmentAddressManagement implements NavDirections {
        /**
         * Empty until setNeedClose puts a Boolean under "isNeedClose"; no method removes the key
         * once it is set.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentMainToFragmentAddressManagement() {
        }

        /**
         * Reads what setNeedClose stored; false before it is called, as in getArguments. equals,
         * hashCode and toString all call this getter.
         */
        @SuppressWarnings("unchecked")

        public boolean isNeedClose() {
            return arguments.containsKey("isNeedClose") && (boolean) arguments.get("isNeedClose");
        }

        /**
         * 是否需要关闭
         */
        @NonNull
        public ActionFragmentMainToFragmentAddressManagement setNeedClose(boolean is_need_close) {
            // Boxes the value into the map and returns this, so the call chains onto
            // actionFragmentMainToFragmentAddressManagement().
            arguments.put("isNeedClose", is_need_close);
            return this;
        }

        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFragmentMainToFragmentAddressManagement that =
                    (ActionFragmentMainToFragmentAddressManagement) object;
            // Key presence is compared before the value, so a fresh action and one given
            // setNeedClose(false) are not equal even though both report false; hashCode still
            // gives them the same hash, which equals allows.
            if (arguments.containsKey("isNeedClose")
                    != that.arguments.containsKey("isNeedClose")) {
                return false;
            }
            if (isNeedClose() != that.isNeedClose()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_main_to_fragment_address_management;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // With no stored value the bundle still receives isNeedClose=false, so the destination
            // always finds the key and reads the same default as isNeedClose().
            if (arguments.containsKey("isNeedClose")) {
                boolean isNeedClose = (boolean) arguments.get("isNeedClose");
                bundle.putBoolean("isNeedClose", isNeedClose);
            } else {
                bundle.putBoolean("isNeedClose", false);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With isNeedClose true this step gives 31*1+1 = 32; the next multiplies 32 by 31 and
            // adds the action id.
            result = 31 * result + (isNeedClose() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override

        public String toString() {
            return "ActionFragmentMainToFragmentAddressManagement(actionId=" + getActionId()
                    + "){"
                    + "isNeedClose=" + isNeedClose()
                    + "}";
        }
    }

    /**
     * Directions to the evaluation screen; both string arguments are required and set when the
     * object is built.
     */
    public static class ActionFragmentMainToFragmentEvaluate implements NavDirections {
        /**
         * Holds leggerId and orderId from construction on; the setters replace values but never
         * remove a key, so the getters never meet a missing entry.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentMainToFragmentEvaluate(@NonNull String leggerId, @NonNull String orderId) {
            // leggerId is stored before orderId is checked, but a failure on either throws from
            // the constructor, so no half-filled instance is returned.
            if (leggerId == null) {
                throw new IllegalArgumentException("Argument \"leggerId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("leggerId", leggerId);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
        }

        @SuppressWarnings("unchecked")

        @NonNull
        public String getLeggerId() {
            return (String) arguments.get("leggerId");
        }

        @NonNull
        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @NonNull
        public ActionFragmentMainToFragmentEvaluate setLeggerId(@NonNull String leggerId) {
            // Repeats the constructor's null check, keeping both entries non-null after any number
            // of setter calls.
            if (leggerId == null) {
                throw new IllegalArgumentException("Argument \"leggerId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            arguments.put("leggerId", leggerId);
            return this;
        }

        @NonNull
        public ActionFragmentMainToFragmentEvaluate setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            arguments.put("orderId", orderId);
            return this;
        }

        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFragmentMainToFragmentEvaluate that =
                    (ActionFragmentMainToFragmentEvaluate) object;
            if (arguments.containsKey("leggerId") != that.arguments.containsKey("leggerId")) {
                return false;
            }
            // Compares the strings by content; the null branch would count two nulls as equal,
            // though the checks in the constructor and setters keep them non-null.
            if (getLeggerId() != null ? !getLeggerId().equals(that.getLeggerId())
                    : that.getLeggerId() != null) {
                return false;
            }
            if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId())
                    : that.getOrderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_main_to_fragment_evaluate;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unlike the address action, a missing key is simply skipped, but since the
            // constructor stores both keys both strings reach the bundle.
            if (arguments.containsKey("leggerId")) {
                String leggerId = (String) arguments.get("leggerId");
                bundle.putString("leggerId", leggerId);
            }
            if (arguments.containsKey("orderId")) {
                String orderId = (String) arguments.get("orderId");
                bundle.putString("orderId", orderId);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the same two strings equals compares, so actions equal by content give the
            // same hash.
            result = 31 * result + (getLeggerId() != null ? getLeggerId().hashCode() : 0);
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override

        public String toString() {
            return "ActionFragmentMainToFragmentEvaluate(actionId=" + getActionId()
                    + "){"
                    + "leggerId=" + getLeggerId()
                    + ", orderId=" + getOrderId()
                    + "}";
        }
    }

    /**
     * Directions to the payment screen carrying type, the ids array and the amount momey, all
     * three stored by the constructor.
     */
    public static class ActionFragmentMainToFragmentPay implements NavDirections {
        /**
         * Holds "type", "ids" and "momey" from construction on; getType and getMomey unbox the
         * stored Integer and Float, so they rely on those keys being present.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionFragmentMainToFragmentPay(int type, @NonNull String[] ids, float momey) {
            // type is put before ids is checked; when ids is null the constructor throws and the
            // partly filled map is never reachable.
            this.arguments.put("type", type);
            if (ids == null) {
                throw new IllegalArgumentException("Argument \"ids\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("ids", ids);
            this.arguments.put("momey", momey);
        }

        @SuppressWarnings("unchecked")

        @NonNull
        public String[] getIds() {
            return (String[]) arguments.get("ids");
        }

        /**
         * 支付金额
         */
        public float getMomey() {
            return (float) arguments.get("momey");
        }

        /**
         * 支付类型
         */
        public int getType() {
            return (int) arguments.get("type");
        }

        @NonNull
        public ActionFragmentMainToFragmentPay setIds(@NonNull String[] ids) {
            if (ids == null) {
                throw new IllegalArgumentException("Argument \"ids\" is marked as non-null "
                        + "but was passed a null value.");
            }
            arguments.put("ids", ids);
            return this;
        }

        @NonNull
        public ActionFragmentMainToFragmentPay setMomey(float momey) {
            // The float is boxed into a Float, which getMomey and getArguments cast back to float.
            arguments.put("momey", momey);
            return this;
        }

        @NonNull
        public ActionFragmentMainToFragmentPay setType(int type) {
            arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFragmentMainToFragmentPay that = (ActionFragmentMainToFragmentPay) object;
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != that.getType()) {
                return false;
            }
            if (arguments.containsKey("ids") != that.arguments.containsKey("ids")) {
                return false;
            }
            if (getIds() != null ? !getIds().equals(that.getIds()) : that.getIds() != null) {
                return false;
            }
            if (arguments.containsKey("momey") != that.arguments.containsKey("momey")) {
                return false;
            }
            // Float.compare counts two NaN amounts as equal and 0.0f and -0.0f as different, the
            // same distinctions Float.floatToIntBits makes in hashCode.
            if (Float.compare(that.getMomey(), getMomey()) != 0) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_main_to_fragment_pay;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each argument goes in with its typed put method under the same key the map uses, so
            // the destination reads type with getInt, ids with getStringArray and momey with
            // getFloat.
            if (arguments.containsKey("type")) {
                int type = (int) arguments.get("type");
                bundle.putInt("type", type);
            }
            if (arguments.containsKey("ids")) {
                String[] ids = (String[]) arguments.get("ids");
                bundle.putStringArray("ids", ids);
            }
            if (arguments.containsKey("momey")) {
                float momey = (float) arguments.get("momey");
                bundle.putFloat("momey", momey);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getType();
            // Arrays.hashCode hashes the array contents: for {"a"} it gives 31*1 + 97 = 128, since
            // "a".hashCode() is 97.
            result = 31 * result + Arrays.hashCode(getIds());
            // Uses the amount's bit pattern, e.g. 1.0f adds 1065353216 (0x3f800000).
            result = 31 * result + Float.floatToIntBits(getMomey());
            result = 31 * result + getActionId();
            return result;
        }

        @Override

        public String toString() {
            return "ActionFragmentMainToFragmentPay(actionId=" + getActionId()
                    + "){"
                    + "type=" + getType()
                    + ", ids=" + getIds()
                    + ", momey=" + getMomey()
                    + "}";
        }
    }
}
