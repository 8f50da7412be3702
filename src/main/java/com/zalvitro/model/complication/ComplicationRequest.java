/*
 * Describes one issue record, with guid, title, code, status, date, case type, description, file,
 * reply, contact and type fields. Gson reads and writes it as JSON through its SerializedName
 * keys, and it passes between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel copy the same 21 fields in one shared order.
 */
package com.zalvitro.model.complication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalvitro.model.ImagePath;

import java.util.ArrayList;
import java.util.List;

public class ComplicationRequest implements Parcelable {

	/**
	 * Each SerializedName value is the exact JSON key, spelling included; renaming a Java field
	 * leaves the JSON unchanged, but editing a key stops it matching the JSON it is read from.
	 */
	@SerializedName("IssueGuid")
	private String IssueGuid;
	@SerializedName("IssueTittle")
	private String title;
	@SerializedName("IssueCode")
	private String IssuCode;
	@SerializedName("IssueStatuesCode")
	private int IssueStatuesCode;
	@SerializedName("IssueStatuesName")
	private String IssueStatuesName;
	@SerializedName("IssueDate")
	private String IssueDate;
	@SerializedName("IssueCaseTypeCode")
	private int IssueCaseTypeCode;
	@SerializedName("IssueCaseTypeName")
	private String IssueCaseTypeName;
	/**
	 * Without SerializedName, haveAttachment and the fields from subType onward are matched by
	 * Gson under their Java field names.
	 */
	private boolean haveAttachment;
	@SerializedName("IssueDescription")
	private String description;
	@SerializedName("File")
	private String File;
	@SerializedName("ParentGuid")
	private String ParentGuid;
	@SerializedName("IsssueReply")
	private String IsssueReply;
	@SerializedName("IsssueReplyDate")
	private String IsssueReplyDate;
	@SerializedName("FullName")
	private String FullName;
	@SerializedName("ContactId")
	private String ContactId;
	@SerializedName("type")
	private int type;
	@SerializedName("status")
	private int status;
	private int subType;
	private String JoinVentureName;
	private String FileByte;
	private String FileName;
	/**
	 * Initialized here, so the list is empty rather than null after either constructor, including
	 * a rebuild from a parcel.
	 */
	private List<ImagePath> FileList = new ArrayList<>();

	public ComplicationRequest() {

	}

	/**
	 * Reads must mirror writeToParcel exactly in order and type, since a parcel is a flat stream.
	 * subType and FileList are not part of that stream, so an unparceled copy has subType 0 and an
	 * empty FileList.
	 */
	protected ComplicationRequest(Parcel in) {
		IssueGuid = in.readString();
		title = in.readString();
		IssuCode = in.readString();
		IssueStatuesCode = in.readInt();
		IssueStatuesName = in.readString();
		IssueDate = in.readString();
		IssueCaseTypeCode = in.readInt();
		IssueCaseTypeName = in.readString();
		// A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
		// back as true.
		haveAttachment = in.readByte() != 0;
		description = in.readString();
		File = in.readString();
		ParentGuid = in.readString();
		IsssueReply = in.readString();
		IsssueReplyDate = in.readString();
		FullName = in.readString();
		ContactId = in.readString();
		type = in.readInt();
		status = in.readInt();
		JoinVentureName = in.readString();
		FileByte = in.readString();
		FileName = in.readString();
	}

	/**
	 * Android resolves this public static field by name when it recreates a ComplicationRequest
	 * from a parcel.
	 */
	public static final Creator<ComplicationRequest> CREATOR = new Creator<ComplicationRequest>() {
		@Override
		public ComplicationRequest createFromParcel(Parcel in) {
			return new ComplicationRequest(in);
		}

		@Override
		public ComplicationRequest[] newArray(int size) {
			return new ComplicationRequest[size];
		}
	};

	/**
	 * Sets only the six given fields; every other String stays null and every other int stays 0
	 * until set or filled by Gson.
	 */
	public ComplicationRequest(String title, boolean haveAttachment, String description, int status, int type,String issuCode) {
		this.title = title;
		this.haveAttachment = haveAttachment;
		this.description = description;
		this.status = status;
		this.type = type;
		this.IssuCode = issuCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHaveAttachment(boolean haveAttachment) {
		this.haveAttachment = haveAttachment;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getIssueDate() {
		return IssueDate;
	}

	public String getIssueCaseTypeName() {
		return IssueCaseTypeName;
	}

	public String getFile() {
		return File;
	}

	public void setFile(String file) {
		this.File = file;
	}



	public String getIsssueReply() {
		return IsssueReply;
	}

	public String getIsssueReplyDate() {
		return IsssueReplyDate;
	}

	public String getContactId() {
		return ContactId;
	}

	public void setContactId(String contactId) {
		ContactId = contactId;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public void setFileByte(String fileByte) {
		FileByte = fileByte;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public String getFileByte() {
		return FileByte;
	}

	public String getFileName() {
		return FileName;
	}

	public List<ImagePath> getFileList() {
		return FileList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(IssueGuid);
		dest.writeString(title);
		dest.writeString(IssuCode);
		dest.writeInt(IssueStatuesCode);
		dest.writeString(IssueStatuesName);
		dest.writeString(IssueDate);
		dest.writeInt(IssueCaseTypeCode);
		dest.writeString(IssueCaseTypeName);
		dest.writeByte(haveAttachment ? (byte) 1 : 0);
		dest.writeString(description);
		dest.writeString(File);
		dest.writeString(ParentGuid);
		dest.writeString(IsssueReply);
		dest.writeString(IsssueReplyDate);
		dest.writeString(FullName);
		dest.writeString(ContactId);
		dest.writeInt(type);
		dest.writeInt(status);
		dest.writeString(JoinVentureName);
		dest.writeString(FileByte);
		dest.writeString(FileName);
	}
}
