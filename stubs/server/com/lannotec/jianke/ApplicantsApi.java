// Part of the stand-in for the "jianke" backend (see JiankeServer): the applicants of a job and
// what the company does with them (companyUser/*). A delivery (application) has deliveryStatus
// 1 signed up, 2 employed, 3 settled, 4 refused, 5 employment cancelled.
package com.lannotec.jianke;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lannotec.jianke.JiankeServer.fail;
import static com.lannotec.jianke.JiankeServer.ok;
import static com.lannotec.jianke.JiankeState.id;
import static com.lannotec.jianke.JiankeState.text;

class ApplicantsApi {
    static final List<String> NAMES = List.of("findDrCountByType", "findConsumerInformation",
            "findResumeByConsumerId", "jobsEmployConsumers", "jobsRefuseConsumers", "signForConsumer",
            "findSignRecord", "remarkConsumerByJobsId", "cancelConsumerForJobs", "cashClearConsumerForJobs");

    private final JiankeServer server;
    private final JiankeState state;

    ApplicantsApi(JiankeServer server, JiankeState state) {
        this.server = server;
        this.state = state;
    }

    /** The deliveries of a job in one status (all statuses when status is 0). */
    private List<JsonObject> deliveries(long jobsId, int status) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject d : state.where("deliveries", "jobsId", jobsId)) {
            if (status == 0 || d.get("deliveryStatus").getAsInt() == status) {
                list.add(d);
            }
        }
        return list;
    }

    JsonObject answer(String name, Map<String, String> p) {
        JsonObject user = state.row("companyUsers", id(p, "companyUserId"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (name.equals("findResumeByConsumerId")) {
            return resume(user, p);
        }
        JsonObject job = state.row("jobs", id(p, "jobsId"));
        if (job == null || !job.get("companyUserId").equals(user.get("tId"))) {
            return fail("兼职不存在");
        }
        long jobsId = job.get("tId").getAsLong();
        if (name.equals("findDrCountByType")) {
            JsonObject counts = new JsonObject();
            counts.addProperty("signCount", deliveries(jobsId, 1).size());
            counts.addProperty("offeredCount", deliveries(jobsId, 2).size());
            counts.addProperty("balancedCount", deliveries(jobsId, 3).size());
            return ok(counts);
        }
        if (name.equals("findConsumerInformation")) {
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject d : deliveries(jobsId, (int) id(p, "deliveryStatus"))) {
                JsonObject consumer = state.row("consumers", d.get("consumerId").getAsLong());
                JsonObject row = new JsonObject();
                row.add("tId", d.get("tId"));
                row.add("remark", d.get("remark"));
                row.addProperty("signCount", d.getAsJsonArray("signTimes").size());
                JsonObject c = new JsonObject();
                for (String key : new String[] {"tId", "name", "mobile", "icon"}) {
                    c.add(key, consumer.get(key));
                }
                row.add("consumer", c);
                row.add("resume", consumer.get("resume"));
                list.add(row);
            }
            return ok(JiankeState.page(list, p));
        }
        if (name.equals("jobsEmployConsumers") || name.equals("jobsRefuseConsumers")) {
            List<JsonObject> chosen = new ArrayList<JsonObject>();
            for (String consumerId : text(p, "consumerIds").split(",")) {
                JsonObject d = state.delivery(jobsId, Long.parseLong(consumerId.trim()));
                if (d == null || d.get("deliveryStatus").getAsInt() != 1) {
                    return fail("该用户不在报名列表中");
                }
                chosen.add(d);
            }
            boolean employ = name.equals("jobsEmployConsumers");
            int offered = deliveries(jobsId, 2).size() + deliveries(jobsId, 3).size();
            if (employ && offered + chosen.size() > job.get("userCount").getAsInt()) {
                return fail("录用人数超过招聘人数");
            }
            for (JsonObject d : chosen) {
                d.addProperty("deliveryStatus", employ ? 2 : 4);
            }
            return ok(null);
        }
        JsonObject d = state.delivery(jobsId, id(p, "consumerId"));
        if (d == null) {
            return fail("该用户没有报名这个兼职");
        }
        JsonObject consumer = state.row("consumers", d.get("consumerId").getAsLong());
        if (name.equals("findSignRecord")) {
            JsonObject record = new JsonObject();
            record.add("consumerName", consumer.get("name"));
            record.add("consumerIcon", consumer.get("icon"));
            record.add("signTimes", d.get("signTimes"));
            return ok(record);
        }
        if (name.equals("remarkConsumerByJobsId")) {
            d.addProperty("remark", text(p, "remark"));
            return ok(null);
        }
        if (d.get("deliveryStatus").getAsInt() != 2) {
            return fail("该用户不在录用列表中");
        }
        if (name.equals("signForConsumer")) {
            d.getAsJsonArray("signTimes").add(JiankeState.time(System.currentTimeMillis()).substring(0, 16));
        } else if (name.equals("cancelConsumerForJobs")) {
            d.addProperty("deliveryStatus", 5);
        } else {
            d.addProperty("deliveryStatus", 3);
            d.addProperty("payType", "cash");
        }
        return ok(null);
    }

    /** The consumer's resume, in the raw keys PersonalInfoActivity reads; marks the delivery read. */
    private JsonObject resume(JsonObject user, Map<String, String> p) {
        JsonObject consumer = state.row("consumers", id(p, "consumerId"));
        if (consumer == null) {
            return fail("用户不存在");
        }
        JsonObject d = state.row("deliveries", id(p, "deliveryRecordId"));
        if (d != null && d.get("consumerId").equals(consumer.get("tId"))
                && state.row("jobs", d.get("jobsId").getAsLong()).get("companyUserId").equals(user.get("tId"))) {
            d.addProperty("isRead", 1);
        }
        JsonObject data = new JsonObject();
        JsonObject resume = consumer.get("resume").isJsonObject() ? consumer.getAsJsonObject("resume") : new JsonObject();
        for (String key : resume.keySet()) {
            data.add(key, resume.get(key));
        }
        data.add("name", consumer.get("name"));
        data.add("gender", resume.has("sex") ? resume.get("sex") : null);
        data.add("phoneNumber", consumer.get("mobile"));
        data.add("userMobile", consumer.get("mobile"));
        data.addProperty("img", server.imageUrl(consumer.get("icon").getAsString()));
        JsonObject answer = ok(null);
        answer.add("data", data);
        return answer;
    }
}
