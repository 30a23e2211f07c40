/*
 * Pairs a material id with a count; having no no-argument constructor, callers must supply both
 * values up front.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * @des 材料申请
 */
public class MaterialResp {
    public MaterialResp(String MaterialId, int Number) {
        this.MaterialId = MaterialId;
        this.Number = Number;
    }

    private String MaterialId;

    public String getMaterialId() {
        return MaterialId;
    }

    public void setMaterialId(String materialId) {
        MaterialId = materialId;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    private int Number;
}
