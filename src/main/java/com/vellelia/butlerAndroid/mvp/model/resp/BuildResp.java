/*
 * Stores one building record (building code, community ID and name), persisted by BuildResp_Table,
 * and orders buildings by their numeric code.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 楼栋信息
 */
public class BuildResp extends BaseModel implements Comparable<BuildResp> {

	int id;
	String BuildID;// 楼代码
	String CommID;//社区ID
	String BuildName;// 楼名称

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBuildID() {
		return BuildID;
	}

	public void setBuildID(String buildID) {
		BuildID = buildID;
	}

	public String getCommID() {
		return CommID;
	}

	public void setCommID(String commID) {
		CommID = commID;
	}

	public String getBuildName() {
		return BuildName;
	}

	public void setBuildName(String buildName) {
		BuildName = buildName;
	}

	@Override
	public int compareTo(BuildResp o) {
		// Parses both codes as ints, so "9" sorts before "10". A null or non-numeric BuildID
		// throws NumberFormatException.
		return Integer.valueOf(BuildID).compareTo(Integer.valueOf(o.BuildID));
	}
}
