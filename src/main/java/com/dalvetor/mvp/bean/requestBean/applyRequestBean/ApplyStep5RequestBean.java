/*
 * Collects the application's personal, work and contact data: job, employer, addresses, marital
 * state and income, the addressBookApproved and isApplied flags, versionType, waiterId, and a list
 * of nested ApplyContactBean records. Each accessor pair only assigns or returns its field, so
 * callers fill the bean before handing it on.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

import java.util.List;

public class ApplyStep5RequestBean {
	 String applyId;        //申请编号
	 String job;            //职业
	 String organName;      //任职机构
	 String organAddress;   //单位地址
	 String liveAddress;    //居住地址
	 String civilState;     //婚姻状况
	 /**
	  * Income stays text, and this bean does no numeric conversion.
	  */
	 String afterTaxIncome; //税后月收入
	 String waiterId;

	public String getAddressBookApproved() {
		return addressBookApproved;
	}

	public void setAddressBookApproved(String addressBookApproved) {
		this.addressBookApproved = addressBookApproved;
	}

	String addressBookApproved;

	public String getVersionType() {
		return versionType;
	}

	public void setVersionType(String versionType) {
		this.versionType = versionType;
	}

	 String versionType;	        //电子版类型
	 String isApplied;          //是否提交
	/**
	 * Starts as null rather than an empty list, and setContacts keeps the caller's list reference,
	 * so later changes to that list show here.
	 */
	private List<ApplyContactBean> contacts;  //联系人

	public String getAfterTaxIncome() {
		return afterTaxIncome;
	}

	public void setAfterTaxIncome(String afterTaxIncome) {
		this.afterTaxIncome = afterTaxIncome;
	}

	/**
	 * The accessor pair is spelled WaiterID while the field is waiterId, and both methods use that
	 * one field.
	 */
	public String getWaiterID() {
		return waiterId;
	}

	public void setWaiterID(String waiterID) {
		this.waiterId = waiterID;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getOrganAddress() {
		return organAddress;
	}

	public void setOrganAddress(String organAddress) {
		this.organAddress = organAddress;
	}

	public String getLiveAddress() {
		return liveAddress;
	}

	public void setLiveAddress(String liveAddress) {
		this.liveAddress = liveAddress;
	}

	public String getCivilState() {
		return civilState;
	}

	public void setCivilState(String civilState) {
		this.civilState = civilState;
	}

	public String getIsApplied() {
		return isApplied;
	}

	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

	public List<ApplyContactBean> getContacts() {
		return contacts;
	}

	public void setContacts(List<ApplyContactBean> contacts) {
		this.contacts = contacts;
	}

	/**
	 * One contact entry with name, phone and relation strings, which start null because only the
	 * default constructor exists.
	 */
	public static class ApplyContactBean {
		private String name;
		private String phone;
		private String relation;

		public void setRelation(String relation) {
			this.relation = relation;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getRelation() {
			return relation;
		}

		public String getName() {
			return name;
		}

		public String getPhone() {
			return phone;
		}
	}
}
