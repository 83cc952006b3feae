// Part of the stand-in for the "jianke" backend (see JiankeServer): the company's jobs (publish,
// lists by state, details, cancel/notify/refresh/remove) and the consults on them (companyUser/*).
// A job's type: 1 waiting for review, 2 recruiting, 3 stopped (statusType 2 full, 3 taken down,
// 4 expired).
package com.lannotec.jianke;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lannotec.jianke.JiankeServer.fail;
import static com.lannotec.jianke.JiankeServer.ok;
import static com.lannotec.jianke.JiankeState.id;
import static com.lannotec.jianke.JiankeState.text;

class JobsApi {
    static final List<String> NAMES = List.of("publishParttimeJob", "findMyJobs", "findJobInformationByType",
            "findJobsMessageList", "findJobsDetail", "cancelJobs", "notifyJobs", "refreshJobs", "removeJobs",
            "findJobsMessage", "answerOne", "answerAll");
    private static final String[] TEXTS = {"title", "classType", "workDay", "workTime", "provinceName",
            "cityName", "districtName", "jobDescription", "workAddress", "concatUser", "mobile", "phone",
            "concatEmail"};
    private static final String[] INTS = {"userCount", "gender", "salaryType", "registrationByEmail",
            "registrationByNote", "registrationByPhone"};
    private static final String[] DOUBLES = {"salary", "walatitude", "walongitude"};

    private final JiankeState state;

    JobsApi(JiankeState state) {
        this.state = state;
    }

    /** The user's jobs, last published or refreshed first. */
    private List<JsonObject> jobs(long userId) {
        List<JsonObject> jobs = state.where("jobs", "companyUserId", userId);
        jobs.sort((a, b) -> Long.compare(b.get("refreshTime").getAsLong(), a.get("refreshTime").getAsLong()));
        return jobs;
    }

    private int count(JsonObject job, int deliveryStatus, boolean unreadOnly) {
        int n = 0;
        for (JsonObject d : state.where("deliveries", "jobsId", job.get("tId").getAsLong())) {
            if (d.get("deliveryStatus").getAsInt() == deliveryStatus && !(unreadOnly && d.get("isRead").getAsInt() == 1)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject info(JsonObject job) {
        JsonObject info = new JsonObject();
        info.add("tId", job.get("tId"));
        info.add("title", job.get("title"));
        info.add("districtName", job.get("districtName"));
        info.addProperty("publishTime", JiankeState.time(job.get("refreshTime").getAsLong()).substring(0, 16));
        info.add("statusType", job.get("statusType"));
        info.addProperty("newApplicationCount", count(job, 1, true));
        info.addProperty("offerUserCount", count(job, 2, false) + count(job, 3, false));
        info.add("userCount", job.get("userCount"));
        info.add("jobsTypeVo", JsonNull.INSTANCE);
        for (JsonObject type : state.rows("jobTypes")) {
            if (type.get("name").equals(job.get("classType"))) {
                info.add("jobsTypeVo", type);
            }
        }
        return info;
    }

    JsonObject answer(String name, Map<String, String> p) {
        JsonObject user = state.row("companyUsers", id(p, "companyUserId"));
        if (user == null) {
            return fail("用户不存在");
        }
        long userId = user.get("tId").getAsLong();
        if (name.equals("publishParttimeJob")) {
            return publish(userId, p);
        }
        if (name.equals("findMyJobs")) {
            return ok(JiankeState.page(jobs(userId), p));
        }
        if (name.equals("findJobInformationByType")) {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject job : jobs(userId)) {
                if (job.get("type").getAsLong() == id(p, "type")) {
                    list.add(info(job));
                }
            }
            return ok(JiankeState.page(list, p));
        }
        if (name.equals("findJobsMessageList")) {
            JsonArray list = new JsonArray();
            for (JsonObject job : jobs(userId)) {
                List<JsonObject> consults = state.where("jobsMessages", "jobsId", job.get("tId").getAsLong());
                int read = 1;
                for (JsonObject consult : consults) {
                    read = Math.min(read, consult.get("isRead").getAsInt());
                }
                if (!consults.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.add("tId", job.get("tId"));
                    row.add("title", job.get("title"));
                    row.addProperty("answerType", read);
                    list.add(row);
                }
            }
            return ok(list);
        }
        JsonObject job = state.row("jobs", id(p, "jobsId"));
        if (job == null || job.get("companyUserId").getAsLong() != userId) {
            return fail("兼职不存在");
        }
        int type = job.get("type").getAsInt();
        if (name.equals("findJobsDetail")) {
            JsonObject details = job.deepCopy();
            details.addProperty("createTime", "" + job.get("createTime").getAsLong());
            return ok(details);
        }
        if (name.equals("cancelJobs")) {
            if (type != 1) {
                return fail("只能取消待审核的兼职");
            }
            state.remove("jobs", job);
            return ok(null);
        }
        if (name.equals("notifyJobs") || name.equals("refreshJobs") || name.equals("removeJobs")) {
            if (type != 2) {
                return fail("只能操作招聘中的兼职");
            }
            if (name.equals("notifyJobs")) {
                JsonObject notification = new JsonObject();
                notification.add("jobsId", job.get("tId"));
                JsonArray to = new JsonArray();
                for (JsonObject d : state.where("deliveries", "jobsId", job.get("tId").getAsLong())) {
                    if (d.get("deliveryStatus").getAsInt() == 2) {
                        to.add(d.get("consumerId"));
                    }
                }
                notification.add("consumerIds", to);
                notification.addProperty("createAtStr", JiankeState.time(System.currentTimeMillis()));
                state.add("notifications", notification);
            } else if (name.equals("refreshJobs")) {
                job.addProperty("refreshTime", System.currentTimeMillis());
            } else {
                job.addProperty("type", 3);
                job.addProperty("statusType", 3);
            }
            return ok(null);
        }
        List<JsonObject> consults = state.where("jobsMessages", "jobsId", job.get("tId").getAsLong());
        if (name.equals("findJobsMessage")) {
            JsonArray list = new JsonArray();
            for (JsonObject consult : consults) {
                consult.addProperty("isRead", 1);
                list.add(consult);
            }
            return ok(list);
        }
        if (name.equals("answerOne") || name.equals("answerAll")) {
            String content = text(p, "answerContent");
            if (content.isEmpty()) {
                return fail("请输入回复内容");
            }
            if (name.equals("answerOne")) {
                JsonObject consult = state.row("jobsMessages", id(p, "jobsMessageId"));
                if (consult == null || !consults.contains(consult)) {
                    return fail("咨询不存在");
                }
                consults = List.of(consult);
            } else if (consults.isEmpty()) {
                return fail("暂无咨询");
            }
            for (JsonObject consult : consults) {
                JsonObject answer = new JsonObject();
                answer.addProperty("content", content);
                answer.addProperty("createAtStr", JiankeState.time(System.currentTimeMillis()));
                consult.getAsJsonArray("answers").add(answer);
            }
            return ok(null);
        }
        return null;
    }

    private JsonObject publish(long userId, Map<String, String> p) {
        if (text(p, "title").isEmpty()) {
            return fail("请填写兼职标题");
        }
        JsonObject job = new JsonObject();
        job.addProperty("companyUserId", userId);
        job.addProperty("type", 1);
        job.addProperty("statusType", 1);
        for (String key : TEXTS) {
            job.addProperty(key, text(p, key));
        }
        try {
            for (String key : INTS) {
                job.addProperty(key, Integer.parseInt(text(p, key)));
            }
            for (String key : DOUBLES) {
                job.addProperty(key, Double.parseDouble(text(p, key)));
            }
        } catch (NumberFormatException e) {
            return fail("请填写正确的人数和薪资");
        }
        if (job.get("userCount").getAsInt() <= 0 || job.get("salary").getAsDouble() <= 0) {
            return fail("请填写正确的人数和薪资");
        }
        job.addProperty("readCount", 0);
        job.addProperty("createTime", System.currentTimeMillis());
        job.addProperty("refreshTime", System.currentTimeMillis());
        state.add("jobs", job);
        return ok(null);
    }
}
