/*
 * Models a server reply whose data holds a status, a display message, a loosely typed internal
 * message and a list of contact cases, each with tracking, category, reason and status fields plus
 * attached files. The outer response and DataBean are Parcelable so they can travel between
 * Android components. The outer class parcels only data, and DataBean parcels its own fields in a
 * fixed order. The case records and their files use Java serialization instead, carried inside the
 * parcel through writeList.
 */
package com.zalvitro.model.complication;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvitro.model.BaseServerResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CasesResponse extends BaseServerResponse implements Parcelable {

	private DataBean data;

	@Override
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records DataBean's class name before its fields, so a null data also
		// round-trips, and the Parcel constructor must read this single slot back with
		// readParcelable.
		dest.writeParcelable(this.data, flags);
	}

	public CasesResponse() {
	}

	protected CasesResponse(Parcel in) {
		// DataBean's class loader lets the parcel resolve DataBean.CREATOR from the recorded class
		// name.
		this.data = in.readParcelable(DataBean.class.getClassLoader());
	}

	/**
	 * Android looks up this public static CREATOR field by name when rebuilding a CasesResponse
	 * from a parcel, so its name and signature must stay as they are.
	 */
	public static final Parcelable.Creator<CasesResponse> CREATOR = new Parcelable.Creator<CasesResponse>() {
		@Override
		public CasesResponse createFromParcel(Parcel source) {
			return new CasesResponse(source);
		}

		@Override
		public CasesResponse[] newArray(int size) {
			return new CasesResponse[size];
		}
	};

	/**
	 * DataBean is parcelled field by field. writeToParcel and the Parcel constructor must list
	 * status, internalMessage, showMessage and getContactCase in the same order, because a parcel
	 * carries no field names and a mismatch shifts every later read.
	 */
	public static class DataBean implements Parcelable {

		private int status;
		private Object internalMessage;
		private String showMessage;
		private List<GetContactCaseBean> getContactCase;

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public Object getInternalMessage() {
			return internalMessage;
		}

		public void setInternalMessage(Object internalMessage) {
			this.internalMessage = internalMessage;
		}

		public String getShowMessage() {
			return showMessage;
		}

		public void setShowMessage(String showMessage) {
			this.showMessage = showMessage;
		}

		public List<GetContactCaseBean> getGetContactCase() {
			return getContactCase;
		}

		public void setGetContactCase(List<GetContactCaseBean> getContactCase) {
			this.getContactCase = getContactCase;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.status);
			// internalMessage is declared as Object and written as a generic value, so any value
			// stored here must be a type Parcel.writeValue supports or be null.
			dest.writeValue(this.internalMessage);
			dest.writeString(this.showMessage);
			// writeList writes each GetContactCaseBean through writeValue, which falls back to
			// Java serialization because the bean is Serializable rather than Parcelable; a null
			// list is written as a length of -1.
			dest.writeList(this.getContactCase);
		}

		public DataBean() {
		}

		protected DataBean(Parcel in) {
			this.status = in.readInt();
			this.internalMessage = in.readValue(Object.class.getClassLoader());
			this.showMessage = in.readString();
			// The list is created before readList fills it, so after unparceling getContactCase is
			// never null, and a list written as null comes back empty.
			this.getContactCase = new ArrayList<GetContactCaseBean>();
			in.readList(this.getContactCase, GetContactCaseBean.class.getClassLoader());
		}

		public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
			@Override
			public DataBean createFromParcel(Parcel source) {
				return new DataBean(source);
			}

			@Override
			public DataBean[] newArray(int size) {
				return new DataBean[size];
			}
		};

		/**
		 * Case records implement Serializable, so every field reached from one, including the
		 * Object-typed reason names, must hold a serializable value or be null when the record is
		 * written.
		 */
		public static class GetContactCaseBean implements Serializable {

			private String trackingCode;
			private String requestDateTime;
			private int requestDateTimeEpoth;
			private int caseTypeCode;
			private String caseTypeCaption;
			/**
			 * The category code is a String here, while CaseSubTypesListResponse.DataBean keeps it
			 * as an int, so matching a case to a category needs a conversion such as
			 * Integer.parseInt.
			 */
			private String requestCategoryCode;
			private String requestCategoryName;
			private String compliantReasonCode;
			private Object compliantReasonName;
			private String suggestionReasonCode;
			private Object suggestionReasonName;
			private String secondRequestTypeCode;
			private Object secondRequestTypeName;
			private int statusCode;
			private String statusName;
			private String response;
			private String description;
			/**
			 * Serializing the record writes this whole list as well, so each CaseFilesBean must
			 * itself be Serializable.
			 */
			private List<CaseFilesBean> caseFiles;

			public String getTrackingCode() {
				return trackingCode;
			}

			public void setTrackingCode(String trackingCode) {
				this.trackingCode = trackingCode;
			}

			public String getRequestDateTime() {
				return requestDateTime;
			}

			public void setRequestDateTime(String requestDateTime) {
				this.requestDateTime = requestDateTime;
			}

			public int getRequestDateTimeEpoth() {
				return requestDateTimeEpoth;
			}

			public void setRequestDateTimeEpoth(int requestDateTimeEpoth) {
				this.requestDateTimeEpoth = requestDateTimeEpoth;
			}

			public int getCaseTypeCode() {
				return caseTypeCode;
			}

			public void setCaseTypeCode(int caseTypeCode) {
				this.caseTypeCode = caseTypeCode;
			}

			public String getCaseTypeCaption() {
				return caseTypeCaption;
			}

			public void setCaseTypeCaption(String caseTypeCaption) {
				this.caseTypeCaption = caseTypeCaption;
			}

			public String getRequestCategoryCode() {
				return requestCategoryCode;
			}

			public void setRequestCategoryCode(String requestCategoryCode) {
				this.requestCategoryCode = requestCategoryCode;
			}

			public String getRequestCategoryName() {
				return requestCategoryName;
			}

			public void setRequestCategoryName(String requestCategoryName) {
				this.requestCategoryName = requestCategoryName;
			}

			public String getCompliantReasonCode() {
				return compliantReasonCode;
			}

			public void setCompliantReasonCode(String compliantReasonCode) {
				this.compliantReasonCode = compliantReasonCode;
			}

			public Object getCompliantReasonName() {
				return compliantReasonName;
			}

			public void setCompliantReasonName(Object compliantReasonName) {
				this.compliantReasonName = compliantReasonName;
			}

			public String getSuggestionReasonCode() {
				return suggestionReasonCode;
			}

			public void setSuggestionReasonCode(String suggestionReasonCode) {
				this.suggestionReasonCode = suggestionReasonCode;
			}

			public Object getSuggestionReasonName() {
				return suggestionReasonName;
			}

			public void setSuggestionReasonName(Object suggestionReasonName) {
				this.suggestionReasonName = suggestionReasonName;
			}

			public String getSecondRequestTypeCode() {
				return secondRequestTypeCode;
			}

			public void setSecondRequestTypeCode(String secondRequestTypeCode) {
				this.secondRequestTypeCode = secondRequestTypeCode;
			}

			public Object getSecondRequestTypeName() {
				return secondRequestTypeName;
			}

			public void setSecondRequestTypeName(Object secondRequestTypeName) {
				this.secondRequestTypeName = secondRequestTypeName;
			}

			public int getStatusCode() {
				return statusCode;
			}

			public void setStatusCode(int statusCode) {
				this.statusCode = statusCode;
			}

			public String getStatusName() {
				return statusName;
			}

			public void setStatusName(String statusName) {
				this.statusName = statusName;
			}

			public String getResponse() {
				return response;
			}

			public void setResponse(String response) {
				this.response = response;
			}

			public String getDescription() {
				return description;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			public List<CaseFilesBean> getCaseFiles() {
				return caseFiles;
			}

			public void setCaseFiles(List<CaseFilesBean> caseFiles) {
				this.caseFiles = caseFiles;
			}

			/**
			 * Each attached file is described by type, url and id strings; being Serializable lets
			 * it travel inside its parent case record's serialized form.
			 */
			public static class CaseFilesBean implements Serializable {

				private String type;
				private String url;
				private String id;

				public String getType() {
					return type;
				}

				public void setType(String type) {
					this.type = type;
				}

				public String getUrl() {
					return url;
				}

				public void setUrl(String url) {
					this.url = url;
				}

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}
			}
		}


	}

}
