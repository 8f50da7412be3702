/*
 * Holds a server reply whose JSON "data" member is a list of request categories, each with an int
 * code, a display name and a GUID string. Gson maps the "data" key onto the list, and getData
 * overrides the base response accessor to hand back that typed list.
 */
package com.zalvitro.model.complication;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.BaseServerResponse;

import java.util.List;

public class CaseSubTypesListResponse extends BaseServerResponse {

	@SerializedName("data")
	private List<DataBean> data;

	@Override
	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * DataBean fields carry no SerializedName, so Gson matches them to JSON keys by their exact
	 * Java field names.
	 */
	public static class DataBean {

		private int requestCategoryCode;
		private String requestCategoryName;
		private String requestCategoryGuid;

		public int getRequestCategoryCode() {
			return requestCategoryCode;
		}

		public void setRequestCategoryCode(int requestCategoryCode) {
			this.requestCategoryCode = requestCategoryCode;
		}

		public String getRequestCategoryName() {
			return requestCategoryName;
		}

		public void setRequestCategoryName(String requestCategoryName) {
			this.requestCategoryName = requestCategoryName;
		}

		public String getRequestCategoryGuid() {
			return requestCategoryGuid;
		}

		public void setRequestCategoryGuid(String requestCategoryGuid) {
			this.requestCategoryGuid = requestCategoryGuid;
		}
	}
}
