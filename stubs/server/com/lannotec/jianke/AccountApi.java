// Part of the stand-in for the "jianke" backend (see JiankeServer): the company user's account,
// certification, feedback and notices (companyUser/*), and the dictionaries (dictionary/*).
package com.lannotec.jianke;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.lannotec.jianke.JiankeServer.fail;
import static com.lannotec.jianke.JiankeServer.ok;
import static com.lannotec.jianke.JiankeState.id;
import static com.lannotec.jianke.JiankeState.text;

class AccountApi {
    static final List<String> NAMES = List.of("login", "validateMobile", "register", "updatePassByCode",
            "findNotices", "findCompanyUserById", "updatePassword", "updateCompanyUserEmail",
            "updateCompanyUserIntroduce", "updateCompanyUserIcon", "fieldCertification", "personalCertification",
            "suggestBack", "findInfoByCompanyUserId");

    private final JiankeState state;

    AccountApi(JiankeState state) {
        this.state = state;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject user : state.rows("companyUsers")) {
            if (user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    JsonObject answer(String name, Map<String, String> p, Map<String, byte[]> files) {
        if (name.equals("login")) {
            JsonObject user = byMobile(text(p, "mobile"));
            if (user == null) {
                return fail("该用户不存在");
            }
            if (!user.get("password").getAsString().equals(p.get("password"))) {
                return fail("密码错误");
            }
            JsonObject info = new JsonObject();
            info.add("tId", user.get("tId"));
            info.add("mobile", user.get("mobile"));
            JsonObject wallet = state.where("wallets", "userId", user.get("tId").getAsLong()).get(0);
            info.addProperty("hasPayPassword", wallet.has("payPassword") && !wallet.get("payPassword").isJsonNull() ? 1 : 0);
            return ok(info);
        }
        if (name.equals("validateMobile")) {
            // 1 = no company user has this mobile (as the app reads it)
            return byMobile(text(p, "mobile")) == null ? ok(null) : fail("该号码已注册");
        }
        if (name.equals("register")) {
            if (byMobile(text(p, "mobile")) != null) {
                return fail("该号码已注册");
            }
            if (text(p, "password").length() < 6) {
                return fail("密码至少6位");
            }
            JsonObject user = new JsonObject();
            user.addProperty("mobile", text(p, "mobile"));
            user.addProperty("password", text(p, "password"));
            user.addProperty("name", "");
            user.addProperty("email", "");
            user.addProperty("concatUser", "");
            user.addProperty("icon", "");
            user.addProperty("introduce", "");
            user.addProperty("isCertification", 0);
            user.addProperty("provinceId", id(p, "provinceId"));
            user.addProperty("cityId", id(p, "cityId"));
            user.addProperty("districtId", id(p, "districtId"));
            state.add("companyUsers", user);
            JsonObject wallet = new JsonObject();
            wallet.add("userId", user.get("tId"));
            wallet.addProperty("type", 1);
            wallet.addProperty("balance", 0.0);
            state.add("wallets", wallet);
            return ok(null);
        }
        if (name.equals("updatePassByCode")) {
            JsonObject user = byMobile(text(p, "mobile"));
            if (user == null) {
                return fail("该号码不存在");
            }
            return password(user, text(p, "newPwd"));
        }
        if (name.equals("findNotices")) {
            JsonArray list = new JsonArray();
            for (JsonObject notice : state.rows("notices")) {
                list.add(notice);
            }
            return ok(list);
        }
        JsonObject user = state.row("companyUsers", id(p, "companyUserId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (name.equals("findCompanyUserById")) {
            JsonObject info = user.deepCopy();
            info.remove("password");
            return ok(info);
        }
        if (name.equals("updatePassword")) {
            if (!user.get("password").getAsString().equals(p.get("oldPwd"))) {
                return fail("原密码错误");
            }
            return password(user, text(p, "newPwd"));
        }
        if (name.equals("updateCompanyUserEmail")) {
            if (!text(p, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail("邮箱格式不正确");
            }
            user.addProperty("email", text(p, "email"));
            return ok(null);
        }
        if (name.equals("updateCompanyUserIntroduce")) {
            user.addProperty("introduce", text(p, "introduce"));
            return ok(null);
        }
        if (name.equals("updateCompanyUserIcon")) {
            if (!files.containsKey("iconLicence")) {
                return fail("请选择头像");
            }
            user.addProperty("icon", keep(files.get("iconLicence"), "icon" + user.get("tId")));
            return ok(null);
        }
        if (name.equals("fieldCertification") || name.equals("personalCertification")) {
            JsonObject form = new JsonObject();
            form.addProperty("kind", name);
            for (Map.Entry<String, String> e : p.entrySet()) {
                form.addProperty(e.getKey(), e.getValue().trim());
            }
            for (Map.Entry<String, byte[]> e : files.entrySet()) {
                form.addProperty(e.getKey(), keep(e.getValue(), e.getKey() + user.get("tId")));
            }
            user.add("certification", form);
            user.addProperty("isCertification", 2); // 2 = submitted, waiting for review
            return ok(null);
        }
        if (name.equals("suggestBack")) {
            if (text(p, "content").isEmpty()) {
                return fail("请填写反馈内容");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.add("companyUserId", user.get("tId"));
            suggestion.addProperty("companyUserEmail", text(p, "companyUserEmail"));
            suggestion.addProperty("suggestType", text(p, "suggestType"));
            suggestion.addProperty("content", text(p, "content"));
            state.add("suggestions", suggestion);
            return ok(null);
        }
        if (name.equals("findInfoByCompanyUserId")) {
            List<JsonObject> infos = state.where("infos", "receiveUserID", user.get("tId").getAsLong());
            infos.sort((a, b) -> b.get("createAtStr").getAsString().compareTo(a.get("createAtStr").getAsString()));
            return ok(JiankeState.page(infos, p));
        }
        return null;
    }

    private static JsonObject password(JsonObject user, String password) {
        if (password.length() < 6) {
            return fail("密码至少6位");
        }
        user.addProperty("password", password);
        return ok(null);
    }

    /** Keeps an uploaded image; answers its name under /app/. */
    private String keep(byte[] bytes, String base) {
        String name = "images/" + base + "_" + (state.images.size() + 1) + ".jpg";
        state.images.put(name, bytes);
        return name;
    }

    JsonObject dictionary(String name, Map<String, String> p) {
        List<JsonObject> rows;
        if (name.equals("findAllProvince")) {
            rows = state.rows("provinces");
        } else if (name.equals("findCityByProvinceId")) {
            rows = state.where("cities", "provinceId", id(p, "provinceId"));
        } else if (name.equals("findDistrictByCityId")) {
            rows = state.where("districts", "cityId", id(p, "cityId"));
        } else if (name.equals("findJobType")) {
            rows = state.rows("jobTypes");
        } else {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        return ok(list);
    }
}
