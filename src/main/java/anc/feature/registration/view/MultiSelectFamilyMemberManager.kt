/*
 * Tracks which family members are selected, in one mutable list that only this class changes.
 * toggleFamilyMember asks isSelected to choose between removing and adding, and adding skips a
 * member already present. selectAll and initSelectedMemberList replace the whole selection at
 * once.
 */
package anc.feature.registration.view

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

class MultiSelectFamilyMemberManager() {

    private val selectedFamilyMembers = mutableListOf<FamilyMemberEntity>()

    /**
     * Returns a copy, so callers can't change the selection through it and later toggles leave
     * lists already handed out unchanged.
     */
    val selectedMemberList: List<FamilyMemberEntity> get() = selectedFamilyMembers.toList()

    fun initSelectedMemberList(list: List<FamilyMemberEntity>) {
        selectedFamilyMembers.apply {
            clear()
            addAll(list)
        }
    }

    private fun selectFamilyMember(memberEntity: FamilyMemberEntity) {
        if (!selectedFamilyMembers.contains(memberEntity)) {
            selectedFamilyMembers.add(memberEntity)
        }
    }

    private fun unselectFamilyMember(memberEntity: FamilyMemberEntity) {
        if (selectedFamilyMembers.contains(memberEntity)) {
            selectedFamilyMembers.remove(memberEntity)
        }
    }

    fun toggleFamilyMember(memberEntity: FamilyMemberEntity) {
        if (isSelected(memberEntity)) {
            unselectFamilyMember(memberEntity)
        } else {
            selectFamilyMember(memberEntity)
        }
    }

    fun isAllSelected(allMemberEntity: List<FamilyMemberEntity>): Boolean {
        // Compares only the two sizes, not which members they hold; e.g. 3 selected and a list of
        // 3 returns true.
        return selectedFamilyMembers.size == allMemberEntity.size
    }

    fun isAllUnselected(): Boolean {
        return selectedFamilyMembers.isEmpty()
    }

    fun isSelected(memberEntity: FamilyMemberEntity): Boolean {
        return selectedFamilyMembers.contains(memberEntity)
    }

    fun selectAll(allMemberEntity: List<FamilyMemberEntity>) {
        selectedFamilyMembers.apply {
            clear()
            addAll(allMemberEntity)
        }
    }

    fun unselectAll() {
        selectedFamilyMembers.clear()
    }
}
