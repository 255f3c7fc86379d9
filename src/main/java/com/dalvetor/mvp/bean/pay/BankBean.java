/*
 * Holds one bank branch with its id, name and bank code, and orders branches by the natural String
 * order of their names so that a list of them can be sorted.
 */
package com.dalvetor.mvp.bean.pay;

/**
 * @className BankBean
 */
public class BankBean implements Comparable<BankBean>{
    /**
     * 注意：网点代码
     */
    private String bankBranchId;
    private String bankBranchName;
    private String bankCode;

    public String getBankBranchId() {
        return bankBranchId;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchId(String bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    @Override
    public int compareTo(BankBean another) {
        // Compares by branch name only and is case-sensitive. Both names must be non-null or a
        // NullPointerException is thrown, and two branches with the same name compare equal even
        // if their ids differ.
        return  this.getBankBranchName().compareTo(another.getBankBranchName());
    }
}
