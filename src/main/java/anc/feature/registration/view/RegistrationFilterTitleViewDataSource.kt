/*
 * Supplies the filter title view with the current selection and the full family member list.
 */
package anc.feature.registration.view

import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

interface RegistrationFilterTitleViewDataSource {

    fun getSelectedFamilyMembers(): List<FamilyMemberEntity>

    fun getAllFamilyMembers(): List<FamilyMemberEntity>
}
