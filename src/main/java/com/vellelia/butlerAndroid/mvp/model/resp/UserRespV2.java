/*
 * Holds one user's profile as plain string fields plus two nested lists, with a getter and setter
 * for each field and no logic of its own, so each getter returns exactly what was last set, or
 * null if nothing was. Job and Departments are inner (non-static) classes, and Post is inner to
 * Departments. Creating any of them with new therefore needs an enclosing instance: a Post needs a
 * Departments, which needs a UserRespV2. Nothing here checks or converts values, so ids, times,
 * status flags and the deleted marker all stay as text for callers to interpret.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

/**
 * Top-level user record. The two lists are the only nested data; every other field is a single
 * string.
 */
public class UserRespV2 {
    private String id;//用户ID
    private String account;//用户名
    private String name;//姓名
    private String tenant_id;//租户ID
    private String source;//用户来源
    private String identity_id;//身份ID
    private String mobile;//手机号
    private String gender;//性别
    /**
     * Null until setJobs is called. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getJobs.
     */
    private List<UserRespV2.Job> jobs;//职位列表
    /**
     * Each Departments entry holds at most one Post in its post field, so each position is paired
     * with its department inside a single entry rather than across two lists.
     */
    private List<Departments> departments;//当前用户的职位及对应的部门

    public String getAccount() {
        return this.account;
    }

    /**
     * Returns the stored list itself, which may be null, so check for null before iterating.
     */
    public List<Departments> getDepartments() {
        return this.departments;
    }

    public String getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    public String getIdentity_id() {
        return this.identity_id;
    }

    public List<UserRespV2.Job> getJobs() {
        return this.jobs;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getSource() {
        return this.source;
    }

    public String getTenant_id() {
        return this.tenant_id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Stores the reference as given. Passing null clears the departments, and getDepartments then
     * returns null.
     */
    public void setDepartments(List<Departments> departments) {
        this.departments = departments;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity_id(String identity_id) {
        this.identity_id = identity_id;
    }

    public void setJobs(List<UserRespV2.Job> jobs) {
        this.jobs = jobs;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    /**
     * Non-static inner class, so outside code must create it as outerUser.new Departments().
     * Besides the department's identity, it carries a post and creator, updater and timestamp
     * fields, all kept as strings.
     */
    public class Departments {

        private String id;//用户所属部门ID
        private String code;//用户所属部门编码
        private String name;//用户所属部门名称
        private String status;//用户所属部门状态
        /**
         * Null when the entry carries no post. Callers must check before reading post fields.
         */
        private UserRespV2.Departments.Post post;//任职信息
        private String tenant_id;//租户ID
        private String create_by;//创建人ID
        /**
         * Creation and update times are plain strings here. Nothing parses them, so any date
         * arithmetic or ordering is the caller's job.
         */
        private String create_time;//创建时间
        private String last_update_by;//最后更新人ID
        private String last_update_time;//最后更新时间
        /**
         * Carries no comment and no conversion. Its value is passed through as a string, and this
         * class gives it no meaning.
         */
        private String deleted;
        /**
         * Nothing here links entries to one another. Rebuilding a department hierarchy means
         * matching this value against the id of other Departments entries.
         */
        private String parent_id;//父级部门ID
        private String full_name;//部门全称
        private String full_code;//部门全编码
        private String department_type_code;//部门类型编码
        private String orgline_code;//组织条线编码

        public String getCode() {
            return this.code;
        }

        public String getCreate_by() {
            return this.create_by;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getDeleted() {
            return this.deleted;
        }

        public String getDepartment_type_code() {
            return this.department_type_code;
        }

        public String getFull_code() {
            return this.full_code;
        }

        public String getFull_name() {
            return this.full_name;
        }

        public String getId() {
            return this.id;
        }

        public String getLast_update_by() {
            return this.last_update_by;
        }

        public String getLast_update_time() {
            return this.last_update_time;
        }

        public String getName() {
            return this.name;
        }

        public String getOrgline_code() {
            return this.orgline_code;
        }

        public String getParent_id() {
            return this.parent_id;
        }

        public UserRespV2.Departments.Post getPost() {
            return this.post;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTenant_id() {
            return this.tenant_id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setDepartment_type_code(String department_type_code) {
            this.department_type_code = department_type_code;
        }

        public void setFull_code(String full_code) {
            this.full_code = full_code;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_update_by(String last_update_by) {
            this.last_update_by = last_update_by;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgline_code(String orgline_code) {
            this.orgline_code = orgline_code;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setPost(UserRespV2.Departments.Post post) {
            this.post = post;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
        }
        /**
         * Inner to Departments, so an instance needs an enclosing Departments, created as
         * departments.new Post(). It repeats the audit-field layout of Departments and adds
         * type_code.
         */
        public class Post {
            private String id;
            private String code;
            private String name;
            private String status;
            private String tenant_id;
            private String create_by;
            private String create_time;
            private String last_update_by;
            private String last_update_time;
            private String deleted;
            /**
             * Stored as given. No code here maps it to a set of allowed values.
             */
            private String type_code;
            public String getCode() {
                return this.code;
            }

            public String getCreate_by() {
                return this.create_by;
            }

            public String getCreate_time() {
                return this.create_time;
            }

            public String getDeleted() {
                return this.deleted;
            }

            public String getId() {
                return this.id;
            }

            public String getLast_update_by() {
                return this.last_update_by;
            }

            public String getLast_update_time() {
                return this.last_update_time;
            }

            public String getName() {
                return this.name;
            }

            public String getStatus() {
                return this.status;
            }

            public String getTenant_id() {
                return this.tenant_id;
            }

            public String getType_code() {
                return this.type_code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreate_by(String create_by) {
                this.create_by = create_by;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLast_update_by(String last_update_by) {
                this.last_update_by = last_update_by;
            }

            public void setLast_update_time(String last_update_time) {
                this.last_update_time = last_update_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTenant_id(String tenant_id) {
                this.tenant_id = tenant_id;
            }

            public void setType_code(String type_code) {
                this.type_code = type_code;
            }
        }
    }

    /**
     * Non-static inner class of UserRespV2, created as outerUser.new Job(). Unlike Departments and
     * Post, its fields use camelCase names.
     */
    public class Job {
        private String code;//职位ID
        /**
         * fullCode and fullName sit beside code and name as separate values. No code here derives
         * one from the other, so each must be set on its own.
         */
        private String fullCode;
        private String fullName;
        private String name;
        /**
         * The post code and name are stored flat on the job, not as a nested Post object as
         * Departments does.
         */
        private String postCode;
        private String postName;

        public String getCode() {
            return this.code;
        }

        public String getFullCode() {
            return this.fullCode;
        }

        public String getFullName() {
            return this.fullName;
        }

        public String getName() {
            return this.name;
        }

        public String getPostCode() {
            return this.postCode;
        }

        public String getPostName() {
            return this.postName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFullCode(String fullCode) {
            this.fullCode = fullCode;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }
    }
}
