/*
 * Sends the answers for one application step: applyId, the submission flag and a list of
 * ApplyQuestBean pairs, each linking a question id to a chosen answer id.
 */
package com.dalvetor.mvp.bean.requestBean.applyRequestBean;

import java.util.List;

public class ApplyStep6RequestBean {
	 String applyId;      //申请编号
	 String isApplied;//是否提交

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getIsApplied() {
		return isApplied;
	}
	
	public void setIsApplied(String isApplied) {
		this.isApplied = isApplied;
	}

	private List<ApplyQuestBean> quests;  //问题及答案

	/**
	 * Despite the UserECbean name, this pair reads and writes the quests list and keeps the
	 * caller's list reference, and the list is null until set.
	 */
	public void setUserECbean(List<ApplyQuestBean> quests) {
		this.quests = quests;
	}

	public List<ApplyQuestBean> getUserECbean() {
		return quests;
	}

	public static class ApplyQuestBean{
		private String answerId;
		private String questId;

		public String getQuestId() {
			return questId;
		}

		public void setQuestId(String questId) {
			this.questId = questId;
		}

		public String getAnswerId() {
			return answerId;
		}

		public void setAnswerId(String answerId) {
			this.answerId = answerId;
		}
	}

}
