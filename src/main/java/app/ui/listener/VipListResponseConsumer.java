/*
 * Applies the VIP price-list response to the membership screen. When the result code is "0" and a
 * model is present, Gson parses the two JSON strings into a VIP list and a super VIP list. Each
 * parsed list replaces the activity's list only if it is non-empty. For each list with entries,
 * the type and price, plus the coupon data for super VIP, come from the selected position, falling
 * back to the first entry when that position is too large. The total label is updated, and
 * adapters, buy tips and price tabs are refreshed. Any other response changes nothing.
 */
package app.ui.listener;

import com.google.gson.Gson;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.SVipPriceModel;
import com.yz.studio.mfpyzs.bean.VipPriceModel;
import com.yz.studio.mfpyzs.bean.v2model.QryUserJbVipListResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public class VipListResponseConsumer  implements Consumer {
    public final MyVipActivity activity;
    public VipListResponseConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryUserJbVipListResponse response = (QryUserJbVipListResponse) o;
        String rc = response.getRc();
        QryUserJbVipListResponse.ModelBean model = response.getModel();
        // The result code is compared as a string, so null or any text other than exactly "0"
        // counts as failure.
        if (("0".equals(rc) && model != null)) {
            String jbviplist = model.getJbviplist();
            // Type tokens carry the generic list types into Gson. A null JSON string makes
            // fromJson return null, which the size checks below treat like an empty list.
            List<VipPriceModel> jbviplist1 = new Gson().fromJson(jbviplist, new VipPriceListToken(this).getType());
            String jbsviplist = model.getJbsviplist();
            List<SVipPriceModel> jbsviplist1 = new Gson().fromJson(jbsviplist, new SVipPriceListToken(this).getType());
            // An empty or null result keeps the previous list, so a response that lacks one list
            // does not wipe prices already loaded.
            if (jbviplist1 != null && jbviplist1.size() > 0) {
                MyVipActivity.getVipPriceList(activity).clear();
                MyVipActivity.getVipPriceList(activity).addAll(jbviplist1);
            }
            if (jbsviplist1 != null && jbsviplist1.size() > 0) {
                MyVipActivity.getSvipPriceList(activity).clear();
                MyVipActivity.getSvipPriceList(activity).addAll(jbsviplist1);
            }
            // 取选中位置的VIP价格，越界时取第一个
            if (MyVipActivity.getVipPriceList(activity).size() > 0) {
                // Only the upper bound is checked. For example, with 3 prices and a selected
                // position of 5, the first price is used instead.
                if (MyVipActivity.getVipSelectedPos(activity) < MyVipActivity.getVipPriceList(activity).size()) {
                    MyVipActivity.setVipType(activity, MyVipActivity.getVipPriceList(activity).get(MyVipActivity.getVipSelectedPos(activity)).getViptype());
                    String discountMoneyStr = MyVipActivity.getVipPriceList(activity).get(MyVipActivity.getVipSelectedPos(activity)).getRmb();
                    // Double.parseDouble throws on a null or non-numeric rmb. That ends this
                    // callback before the adapters are refreshed.
                    double discountMoney = Double.parseDouble(discountMoneyStr);
                    MyVipActivity.setVipPrice(activity, discountMoney);
                } else {
                    MyVipActivity.setVipType(activity, MyVipActivity.getVipPriceList(activity).get(0).getViptype());
                    String discountMoneyStr = MyVipActivity.getVipPriceList(activity).get(0).getRmb();
                    double discountMoney = Double.parseDouble(discountMoneyStr);
                    MyVipActivity.setVipPrice(activity, discountMoney);
                }
                // The label shows the VIP price minus the activity's discount money. Because a
                // double is appended, 30.0 minus 5.0 prints ¥25.0.
                activity.tvTotalPrice.setText(new StringBuilder()
                        .append("\u00a5")
                        .append(MyVipActivity.getVipPrice(activity) - MyVipActivity.getDiscountMoney(activity))
                        .toString());
            }
            // The VIP adapter is notified whether or not the list was replaced.
            MyVipActivity.getVipAdapter(activity).notifyDataSetChanged();
            // 取选中位置的SVIP价格，越界时取第一个
            if (MyVipActivity.getSvipPriceList(activity).size() > 0) {
                if (MyVipActivity.getSvipSelectedPos(activity) < MyVipActivity.getSvipPriceList(activity).size()) {
                    MyVipActivity.setSvipType(activity, MyVipActivity.getSvipPriceList(activity).get(MyVipActivity.getSvipSelectedPos(activity)).getViptype());
                    String discountMoneyStr = MyVipActivity.getSvipPriceList(activity).get(MyVipActivity.getSvipSelectedPos(activity)).getRmb();
                    double discountMoney = Double.parseDouble(discountMoneyStr);
                    MyVipActivity.setSvipPrice(activity, discountMoney);
                    // The super VIP branch also records the coupon id and coupon amount from the
                    // same entry; the amount is parsed from yhrmb, so a null or non-numeric value
                    // throws.
                    String couponIdStr = MyVipActivity.getSvipPriceList(activity).get(MyVipActivity.getSvipSelectedPos(activity)).getYhqid();
                    MyVipActivity.setSvipCouponId(activity, couponIdStr);
                    double couponPrice = Double.parseDouble(MyVipActivity.getSvipPriceList(activity).get(MyVipActivity.getSvipSelectedPos(activity)).getYhrmb());
                    MyVipActivity.setSvipCouponPrice(activity, couponPrice);
                } else {
                    MyVipActivity.setSvipType(activity, MyVipActivity.getSvipPriceList(activity).get(0).getViptype());
                    String discountMoneyStr = MyVipActivity.getSvipPriceList(activity).get(0).getRmb();
                    double discountMoney = Double.parseDouble(discountMoneyStr);
                    MyVipActivity.setSvipPrice(activity, discountMoney);
                    MyVipActivity.setSvipCouponId(activity, MyVipActivity.getSvipPriceList(activity).get(0).getYhqid());
                    MyVipActivity.setSvipCouponPrice(activity, Double.parseDouble(MyVipActivity.getSvipPriceList(activity).get(0).getYhrmb()));
                }
                // The label takes the super VIP figure only when the option type is 1. For
                // example, 98.0 minus a 10.0 discount and 8.0 of exclusive money shows ¥80.0.
                // Otherwise the label is left as it was.
                if (1 == MyVipActivity.getOptType(activity)) {
                    activity.tvTotalPrice.setText(new StringBuilder()
                            .append("\u00a5")
                            .append(MyVipActivity.getSvipPrice(activity) - MyVipActivity.getDiscountMoney(activity)
                                    - MyVipActivity.getExclusiveMoney(activity))
                            .toString());
                }
            }
            // These refreshes run last, after the stored types, prices and coupon values have been
            // updated.
            MyVipActivity.getSvipAdapter(activity).notifyDataSetChanged();
            MyVipActivity.refreshBuyTipsOf(activity);
            MyVipActivity.refreshPriceTabOf(activity);
        }
    }
}
