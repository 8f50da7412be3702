/*
 * Carries the fields for filing a new case: a store type id, an optional customer id, case and
 * sub-type codes, a message, and attached file data with its type. It also holds a voice recording
 * as a Base64 string with its extension. It has plain accessors and no parceling or JSON
 * annotations.
 */
package com.zalvitro.model.complication;

public class NewCaseRequest {
	private int storeTypeId;
	/**
	 * Boxed Long, so an unset customer id stays null rather than 0, unlike storeTypeId.
	 */
	private Long customerId;
	private String caseTypeCode;
	private String caseSubTypeCode;
	private String messageDescription;
	private String fileBytes;
	private String fileString;
	private String fileType;
	private String voiceFileBase64Stream;
	private String voiceFileExtention;

	/**
	 * getOrderId and setOrderId read and write storeTypeId; no accessor carries that field's own
	 * name, so code reading fields directly sees storeTypeId.
	 */
	public int getOrderId() {
		return storeTypeId;
	}

	public void setOrderId(int orderId) {
		this.storeTypeId = orderId;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getCaseTypeCode() {
		return caseTypeCode;
	}

	public void setCaseTypeCode(String caseTypeCode) {
		this.caseTypeCode = caseTypeCode;
	}

	public String getCaseSubTypeCode() {
		return caseSubTypeCode;
	}

	public void setCaseSubTypeCode(String caseSubTypeCode) {
		this.caseSubTypeCode = caseSubTypeCode;
	}

	public String getMessageDescription() {
		return messageDescription;
	}

	public void setMessageDescription(String messageDescription) {
		this.messageDescription = messageDescription;
	}

	public String getFileBytes() {
		return fileBytes;
	}

	public void setFileBytes(String fileBytes) {
		this.fileBytes = fileBytes;
	}

	public String getFileString() {
		return fileString;
	}

	public void setFileString(String fileString) {
		this.fileString = fileString;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getVoiceFileBase64Stream() {
		return voiceFileBase64Stream;
	}

	public void setVoiceFileBase64Stream(String voiceFileBase64Stream) {
		this.voiceFileBase64Stream = voiceFileBase64Stream;
	}

	public String getVoiceFileExtention() {
		return voiceFileExtention;
	}

	public void setVoiceFileExtention(String voiceFileExtention) {
		this.voiceFileExtention = voiceFileExtention;
	}
}
