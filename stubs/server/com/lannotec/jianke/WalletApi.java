// Part of the stand-in for the "jianke" backend (see JiankeServer): the company's wallet (wallet/*):
// balance and records, pay password, wages paid from the balance, withdrawals (from the balance or
// the bonuses), bonuses, and the charges handed to the payment checkout (a charge does not change
// the balance).
package com.lannotec.jianke;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.lannotec.jianke.JiankeServer.fail;
import static com.lannotec.jianke.JiankeServer.ok;
import static com.lannotec.jianke.JiankeState.id;
import static com.lannotec.jianke.JiankeState.text;

class WalletApi {
    static final List<String> NAMES = List.of("findMyWallet", "findMyBonus", "updatePayPassword",
            "validatePayPassword", "createCharge", "pullCash", "salaryForConsumer", "salaryForConsumers");

    private final JiankeState state;

    WalletApi(JiankeState state) {
        this.state = state;
    }

    JsonObject answer(String name, Map<String, String> p) {
        long userId = id(p, p.containsKey("userId") ? "userId" : "companyUserId");
        List<JsonObject> wallets = state.where("wallets", "userId", userId);
        if (wallets.isEmpty()) {
            return fail("用户不存在");
        }
        JsonObject wallet = wallets.get(0);
        long walletId = wallet.get("tId").getAsLong();
        String payPassword = wallet.has("payPassword") ? wallet.get("payPassword").getAsString() : null;
        if (name.equals("findMyWallet")) {
            JsonObject info = new JsonObject();
            info.add("tId", wallet.get("tId"));
            info.add("balance", wallet.get("balance"));
            info.add("incomeRecords", records(walletId, "income"));
            info.add("payRecords", records(walletId, "pay"));
            return ok(info);
        }
        if (name.equals("findMyBonus")) {
            double total = 0, month = 0, today = 0;
            Calendar now = Calendar.getInstance();
            Calendar at = Calendar.getInstance();
            for (JsonObject bonus : state.where("bonuses", "companyUserId", userId)) {
                double amount = bonus.get("amount").getAsDouble();
                total += amount;
                if (amount < 0) {
                    continue; // a withdrawal of the bonus
                }
                at.setTimeInMillis(bonus.get("modifyTime").getAsLong());
                boolean sameMonth = at.get(Calendar.YEAR) == now.get(Calendar.YEAR) && at.get(Calendar.MONTH) == now.get(Calendar.MONTH);
                month += sameMonth ? amount : 0;
                today += sameMonth && at.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) ? amount : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("balance", total);
            info.addProperty("banusMonth", month);
            info.addProperty("banusToday", today);
            return ok(info);
        }
        if (name.equals("updatePayPassword")) {
            if (!text(p, "payPassword").matches("\\d{6}")) {
                return fail("支付密码为6位数字");
            }
            wallet.addProperty("payPassword", text(p, "payPassword"));
            return ok(null);
        }
        if (name.equals("validatePayPassword")) {
            state.payChecked.remove(walletId);
            if (payPassword == null) {
                return fail("未设置支付密码");
            }
            if (!payPassword.equals(p.get("payPassword"))) {
                return fail("支付密码错误");
            }
            state.payChecked.add(walletId);
            return ok(null);
        }
        double amount = money(text(p, name.startsWith("salary") ? "salary" : "amount"));
        if (amount <= 0) {
            return fail("金额不正确");
        }
        if (name.equals("createCharge")) {
            JsonObject charge = new JsonObject();
            charge.addProperty("userId", userId);
            charge.addProperty("amount", amount);
            charge.addProperty("channel", text(p, "channel"));
            charge.addProperty("paid", false);
            state.add("charges", charge);
            JsonObject answer = ok(null);
            JsonObject shown = charge.deepCopy();
            shown.addProperty("id", "ch_" + charge.get("tId").getAsLong());
            shown.addProperty("object", "charge");
            answer.add("charge", shown);
            return answer;
        }
        if (name.equals("pullCash")) {
            if (payPassword == null || !payPassword.equals(p.get("payPassword"))) {
                return fail("支付密码错误");
            }
            if (text(p, "account").isEmpty()) {
                return fail("请填写提现账号");
            }
            // the rewards' withdrawal names no wallet (walletId 0): it draws on the bonuses
            boolean bonus = id(p, "walletId") == 0;
            double bonuses = 0;
            for (JsonObject row : state.where("bonuses", "companyUserId", userId)) {
                bonuses += row.get("amount").getAsDouble();
            }
            if (amount > (bonus ? money("" + bonuses) : wallet.get("balance").getAsDouble())) {
                return fail("余额不足");
            }
            if (bonus) {
                JsonObject row = new JsonObject();
                row.addProperty("companyUserId", userId);
                row.addProperty("amount", -amount);
                row.addProperty("modifyTime", System.currentTimeMillis());
                state.add("bonuses", row);
            } else {
                pay(wallet, amount, "提现：" + text(p, "account"));
            }
            return ok(null);
        }
        // the app checks the pay password (validatePayPassword) just before paying
        boolean checked = state.payChecked.remove(walletId);
        if (!checked && (payPassword == null || !payPassword.equals(p.get("payPassword")))) {
            return fail("请先验证支付密码");
        }
        String ids = text(p, name.equals("salaryForConsumer") ? "consumerId" : "consumerIds");
        JsonObject job = state.row("jobs", id(p, "jobsId"));
        List<JsonObject> paid = new ArrayList<JsonObject>();
        for (String consumerId : ids.split(",")) {
            JsonObject d = job == null || job.get("companyUserId").getAsLong() != userId ? null
                    : state.delivery(job.get("tId").getAsLong(), Long.parseLong(consumerId.trim()));
            if (d == null || d.get("deliveryStatus").getAsInt() != 2) {
                return fail("该用户不在录用列表中");
            }
            paid.add(d);
        }
        if (amount * paid.size() > wallet.get("balance").getAsDouble()) {
            return fail("余额不足");
        }
        for (JsonObject d : paid) {
            JsonObject consumer = state.row("consumers", d.get("consumerId").getAsLong());
            consumer.addProperty("balance", money("" + (consumer.get("balance").getAsDouble() + amount)));
            d.addProperty("deliveryStatus", 3);
            d.addProperty("payType", "wallet");
            d.addProperty("salary", amount);
            d.addProperty("additional", text(p, "additional"));
            pay(wallet, amount, "工资：" + consumer.get("name").getAsString());
        }
        return ok(null);
    }

    /** Takes money from the wallet and records it. */
    private void pay(JsonObject wallet, double amount, String remark) {
        wallet.addProperty("balance", money("" + (wallet.get("balance").getAsDouble() - amount)));
        JsonObject record = new JsonObject();
        record.add("walletId", wallet.get("tId"));
        record.addProperty("kind", "pay");
        record.addProperty("amount", amount);
        record.addProperty("modifyTime", System.currentTimeMillis());
        record.addProperty("remark", remark);
        state.add("walletRecords", record);
    }

    private JsonArray records(long walletId, String kind) {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (JsonObject record : state.where("walletRecords", "walletId", walletId)) {
            if (record.get("kind").getAsString().equals(kind)) {
                rows.add(record);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("modifyTime").getAsLong(), a.get("modifyTime").getAsLong()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** An amount of yuan, to the fen; 0 when it is not a number. */
    private static double money(String text) {
        try {
            return Math.round(Double.parseDouble(text) * 100) / 100.0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
