/*
 * Holds an arrears type code and name; toString returns TypeName alone, so the text form of a type
 * is its name.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class GetArrearsTypeResp {
    private String TypeCode;
    private String TypeName;

    public String getTypeCode() {
        return TypeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    @Override
    public String toString() {
        return TypeName;
    }
}
