/*
 * Callback through which a chosen set of family members is handed back as a list.
 */
package anc.feature.registration.view

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

interface MultiSelectFamilyMembersListener {

    fun didSelectFamilyMembers(members: List<FamilyMemberEntity>)
}
