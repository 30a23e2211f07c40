/*
 * Holds a permission tree. The outer object keeps a list of AppModule entries, each with a code, a
 * name, a memo and its own list of Submodules, and a submodule adds a badge string. Getters return
 * the stored lists themselves. Both nested classes are inner (non-static) classes, so code outside
 * that builds one with new needs an enclosing PermissionResp, written as outer.new AppModule().
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class PermissionResp {

    /**
     * The field shares its name with the AppModule class. Java keeps field names and type names
     * apart, so List<AppModule> still refers to the nested class.
     */
    private List<AppModule> AppModule;

    public List<AppModule> getAppModule() {
        return AppModule;
    }

    public void setAppModule(List<AppModule> appModule) {
        AppModule = appModule;
    }

    /**
     * Non-static, so each instance holds a hidden reference to the PermissionResp that created it.
     */
    public class Submodules {

        private String Code;
        private String Name;
        private String Badge;
        private String Memo;

        public String getBadge() {
            return Badge;
        }

        public String getCode() {
            return Code;
        }

        public String getMemo() {
            return Memo;
        }

        public String getName() {
            return Name;
        }

        public void setBadge(String badge) {
            Badge = badge;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    public class AppModule {
        private String Code;
        private String Name;
        private String Memo;

        /**
         * Named like the Submodules class. In the type argument the name still resolves to the
         * class, while in the accessors it refers to this field.
         */
        private List<Submodules> Submodules;

        public String getCode() {
            return Code;
        }

        public String getMemo() {
            return Memo;
        }

        public String getName() {
            return Name;
        }

        public List<Submodules> getSubmodules() {
            return Submodules;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setSubmodules(List<Submodules> submodules) {
            Submodules = submodules;
        }
    }
}
