/*
 * Mutable holder for one material entry: id, name, remaining quantity, type and specification as
 * strings, a unit price string, a float used count and an int chosen count. All access goes
 * through plain getters and setters with no checks.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class StoreMaterialResp {


    private String MaterialId;
    private String MaterialName;


    private String MaterialNum;         //物料剩余数量
    private String TypeName;
    private String Specification;

    /**
     * The price is kept as text under the field name pirce and passed through unchanged by
     * getPirce and setPirce.
     */
    private String pirce;               //物料单价

    /**
     * A float, so fractional amounts are possible, unlike the int chooseNum; the two values are
     * stored separately.
     */
    private float Number;               //使用物料数


    /**
     * Starts at 0; this class never compares it with MaterialNum, which is text and would need
     * parsing for any such check.
     */
    private int chooseNum = 0;         //选择保存多少个

    public int getChooseNum() {
        return chooseNum;
    }

    public String getMaterialId() {
        return MaterialId;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public String getMaterialNum() {
        return MaterialNum;
    }

    public float getNumber() {
        return Number;
    }

    public String getPirce() {
        return pirce;
    }

    public String getSpecification() {
        return Specification;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public void setMaterialId(String materialId) {
        MaterialId = materialId;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public void setMaterialNum(String materialNum) {
        MaterialNum = materialNum;
    }

    public void setNumber(float number) {
        Number = number;
    }

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
