/*
 * Holds a code, a message and a list of job entries; each entry carries posting data: place ids
 * and names, salary details, contact details, time strings, counts, flags, coordinates and a Long
 * tId. Nothing here computes, parses or validates: every getter returns its field and every setter
 * overwrites it, so the class keeps no rules between fields.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

public class JobsListVo {

    private int code;
    private String message;
    /**
     * Null until setObject is called; the getter returns this same list, so edits through it show
     * up here.
     */
    private List<ObjectEntity> object;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    /**
     * All fields are wrapper or String types, so any field never set reads null rather than 0,
     * unlike the int fields in ConsultListVo's entries.
     */
    public static class ObjectEntity {

        /**
         * publishTime, startTime, endTime, createTime, workDay and workTime are plain Strings;
         * this class neither parses nor checks them, so comparing them as Strings orders them by
         * characters, not by time.
         */
        private String publishTime;
        /**
         * Each place level (district, city, area, province) has a name field and an Integer id
         * field; no code links a name to its id, so setting one leaves the other as it was.
         */
        private String districtName;
        private String salaryName;
        private String salaryRemark;
        private String areaName;
        private String cityName;
        /**
         * Integer here but a primitive int in ConsultListVo's entries, so this one can be null.
         */
        private Integer answerType;
        private Integer salaryType;
        private Integer districtId;
        private Integer cityId;
        private Integer areaId;
        private String classType;
        private String companyUserIcon;
        private String concatEmail;
        private String concatUser;
        private Integer conuntJobDay;
        /**
         * districtsId is a String and separate from the Integer districtId; setting one never
         * updates the other.
         */
        private String districtsId;
        private String endTime;
        private Integer gender;
        /**
         * isAttention, isPraise and the three registrationBy fields are Integers, not booleans; no
         * range is enforced, so any number or null can be stored.
         */
        private Integer isAttention;
        private Integer isPraise;
        private Integer registrationByEmail;
        private Integer registrationByNote;
        private Integer registrationByPhone;
        private String jobDescription;
        private String jobsTimeType;
        private String mobile;
        /**
         * The count fields (newApplicationCount, offerUserCount, readCount, userCount,
         * applyUserCount) are stored as given; nothing keeps them non-negative or consistent with
         * each other.
         */
        private Integer newApplicationCount;
        private Integer offerUserCount;
        private String phone;
        private Integer provinceId;
        private String provinceName;
        private Integer readCount;
        private String startTime;
        private Integer statusType;
        private String title;
        /**
         * A Long rather than the int tId of the other entry types; comparing two ids with ==
         * compares object references, so two Long objects both holding 1000 may compare false,
         * while equals compares the values.
         */
        private Long tId;
        private Integer type;
        private Integer userCount;
        /**
         * Coordinates are stored with no range check; a latitude such as 200.0 is kept as is.
         */
        private Double walatitude;
        private Double walongitude;
        private String workAddress;
        private String workDay;
        private String workTime;
        /**
         * salary is a Double independent of salaryName, salaryRemark and salaryType; no code
         * derives one from another.
         */
        private Double salary;
        private Integer applyUserCount;
        /**
         * createTime is a String here while FindNoticesVO keeps a long createTime; one cannot be
         * assigned to the other without conversion.
         */
        private String createTime;
        /**
         * Like every getter here, it returns the field as is; assigning it to an int, as in int t
         * = e.getAnswerType(), throws NullPointerException when setAnswerType was never called or
         * was given null.
         */
        public Integer getAnswerType() {
            return answerType;
        }

        public Integer getApplyUserCount() {
            return applyUserCount;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClassType() {
            return classType;
        }

        public String getCompanyUserIcon() {
            return companyUserIcon;
        }

        public String getConcatEmail() {
            return concatEmail;
        }

        public String getConcatUser() {
            return concatUser;
        }

        public Integer getConuntJobDay() {
            return conuntJobDay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getDistrictsId() {
            return districtsId;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getGender() {
            return gender;
        }

        /**
         * Returns the Integer as stored; a test such as getIsAttention() == 1 unboxes it and
         * throws NullPointerException when the field is unset.
         */
        public Integer getIsAttention() {
            return isAttention;
        }

        public Integer getIsPraise() {
            return isPraise;
        }

        public String getJobDescription() {
            return jobDescription;
        }

        public String getJobsTimeType() {
            return jobsTimeType;
        }

        public String getMobile() {
            return mobile;
        }

        public Integer getNewApplicationCount() {
            return newApplicationCount;
        }

        public Integer getOfferUserCount() {
            return offerUserCount;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public Integer getReadCount() {
            return readCount;
        }

        public Integer getRegistrationByEmail() {
            return registrationByEmail;
        }

        public Integer getRegistrationByNote() {
            return registrationByNote;
        }

        public Integer getRegistrationByPhone() {
            return registrationByPhone;
        }

        /**
         * Returns null when unset; unboxing it in arithmetic such as getSalary() * 2 throws
         * NullPointerException, so check for null first.
         */
        public Double getSalary() {
            return salary;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public String getSalaryRemark() {
            return salaryRemark;
        }

        public Integer getSalaryType() {
            return salaryType;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getStatusType() {
            return statusType;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUserCount() {
            return userCount;
        }

        public Double getWalatitude() {
            return walatitude;
        }

        public Double getWalongitude() {
            return walongitude;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public String getWorkDay() {
            return workDay;
        }

        public String getWorkTime() {
            return workTime;
        }

        /**
         * The accessor pair is gettId/settId here, unlike getTId/setTId in FindNoticesVO; callers
         * must use this spelling.
         */
        public Long gettId() {
            return tId;
        }

        /**
         * Setters accept null and store it without checks, so passing null clears a value.
         */
        public void setAnswerType(Integer answerType) {
            this.answerType = answerType;
        }

        public void setApplyUserCount(Integer applyUserCount) {
            this.applyUserCount = applyUserCount;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public void setCompanyUserIcon(String companyUserIcon) {
            this.companyUserIcon = companyUserIcon;
        }

        public void setConcatEmail(String concatEmail) {
            this.concatEmail = concatEmail;
        }

        public void setConcatUser(String concatUser) {
            this.concatUser = concatUser;
        }

        public void setConuntJobDay(Integer conuntJobDay) {
            this.conuntJobDay = conuntJobDay;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistrictId(Integer districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setDistrictsId(String districtsId) {
            this.districtsId = districtsId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setIsAttention(Integer isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsPraise(Integer isPraise) {
            this.isPraise = isPraise;
        }

        public void setJobDescription(String jobDescription) {
            this.jobDescription = jobDescription;
        }

        public void setJobsTimeType(String jobsTimeType) {
            this.jobsTimeType = jobsTimeType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNewApplicationCount(Integer newApplicationCount) {
            this.newApplicationCount = newApplicationCount;
        }

        public void setOfferUserCount(Integer offerUserCount) {
            this.offerUserCount = offerUserCount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReadCount(Integer readCount) {
            this.readCount = readCount;
        }

        public void setRegistrationByEmail(Integer registrationByEmail) {
            this.registrationByEmail = registrationByEmail;
        }

        public void setRegistrationByNote(Integer registrationByNote) {
            this.registrationByNote = registrationByNote;
        }

        public void setRegistrationByPhone(Integer registrationByPhone) {
            this.registrationByPhone = registrationByPhone;
        }

        public void setSalary(Double salary) {
            this.salary = salary;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public void setSalaryRemark(String salaryRemark) {
            this.salaryRemark = salaryRemark;
        }

        public void setSalaryType(Integer salaryType) {
            this.salaryType = salaryType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatusType(Integer statusType) {
            this.statusType = statusType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUserCount(Integer userCount) {
            this.userCount = userCount;
        }

        public void setWalatitude(Double walatitude) {
            this.walatitude = walatitude;
        }

        public void setWalongitude(Double walongitude) {
            this.walongitude = walongitude;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        /**
         * Takes a Long, so an int id from another entry type cannot be passed directly: settId(5)
         * does not compile because Java will not widen int to long and then box it; write
         * settId(5L) or settId((long) id).
         */
        public void settId(Long tId) {
            this.tId = tId;
        }
    }
}
