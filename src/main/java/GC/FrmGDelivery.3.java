package GC;

import containers.FrmClearer;
import containers.Frmlogin;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Form for delivery entries. A voyage is chosen in jIFvoyNo, a number from jTblno, and a clearer
 * from jTable2. Charges are then computed into the fields, and the totals are refreshed whenever a
 * charge field loses focus.
 */
public final class FrmGDelivery extends javax.swing.JFrame
{



/**
 * A new FrmMain is shown before this frame is disposed, so the application keeps an open window.
 */
private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
        FrmMain n = new FrmMain();
        n.setVisible(true);
      dispose();
 
}//GEN-LAST:event_jBexitActionPerformed

private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
  
         // Only users with Frmlogin.mylevel equal to 1 may delete. Every other level gets a
         // message saying they lack delete permission and must contact the system manager, and
         // DoDelete is not called.
         if (Frmlogin.mylevel==1) {  DoDelete();}else{ JOptionPane.showMessageDialog(this,"ليس لديك صلاحية الحذف"+"  ، "+ "الرجاء مراجعة مدير النظام");} 
}//GEN-LAST:event_jBdeleteActionPerformed

/**
 * The search frame is shown before SearchDeliveries fills it.
 */
private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
     jInternalFrame1.setVisible(true);
       SearchDeliveries();
     
}//GEN-LAST:event_jBsearchActionPerformed

private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
      // After clearing, focus returns to jBnew so the next entry can start from the keyboard.
      doClear();jBnew.requestFocus();
}//GEN-LAST:event_jBundoActionPerformed

/**
 * Saving is refused while jTable1 is empty. Otherwise Loadserial runs before DoSave, so the save
 * uses a freshly loaded serial.
 */
private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();  
        if (model.getRowCount()<1) { 
   JOptionPane.showMessageDialog(null,"يجب ان يكون هنالك قيد  في الجدول علي الاقل لحفظه الرجاء ادخل البيان");   
   return;
   } Loadserial();DoSave();
   }

/**
 * A new entry clears the form, loads a serial, empties jTable3, reloads voyages and opens the
 * voyage picker. The same sequence appears in jBnewActionPerformed and jBnewKeyPressed, and all
 * three must stay identical.
 */
private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBnewMouseClicked
             doNew();Loadserial();((DefaultTableModel)jTable3.getModel()).setNumRows(0);LoadVoyage();jIFvoyNo.setVisible(true);

}//GEN-LAST:event_jBnewMouseClicked

private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBnewActionPerformed
           doNew();Loadserial(); ((DefaultTableModel)jTable3.getModel()).setNumRows(0); LoadVoyage(); jIFvoyNo.setVisible(true);
   
      
          
}//GEN-LAST:event_jBnewActionPerformed

/**
 * Update checks only that jTable1 has at least one row; the level check applies to delete alone.
 */
private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();  
        if (model.getRowCount()<1) { 
 
          JOptionPane.showMessageDialog(null," الرجاء ادخل البيان"); 
   
         return;}
        DoUpdate();

}//GEN-LAST:event_jBupdateActionPerformed

private void txt_blnoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_blnoFocusGained
              // Both txt_blno and txt_clearername set fLag to "search" when they gain focus.
              fLag="search";
        
}//GEN-LAST:event_txt_blnoFocusGained

private void txt_blnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_blnoKeyPressed
  // Enter here takes column 0 of the selected jTblno row as the number. It relies on lbl_Vslid
  // already holding an integer from the voyage picker; an empty or non-numeric label throws
  // NumberFormatException. Unlike the double-click path in jTblnoMouseClicked, this path does not
  // call changetotal.
  if (evt.getKeyCode() == KeyEvent.VK_ENTER) {         int rowcheck=jTblno.getSelectedRow();
                        if (rowcheck>-1) {
                        String Bno=jTblno.getValueAt(jTblno.getSelectedRow(), 0).toString(); 
                    
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                       
                                               
                     } 
                    } 
        
}//GEN-LAST:event_txt_blnoKeyPressed

private void txt_serialActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_serialActionPerformed
       
}//GEN-LAST:event_txt_serialActionPerformed

private void txt_serialKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_serialKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
             
      }
        }

/**
 * This runs CheckAll on any key pressed while jBsave has focus. It does not save.
 */
private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        CheckAll();
}//GEN-LAST:event_jBsaveKeyPressed

/**
 * This runs on any key pressed while jBnew has focus, not only Enter.
 */
private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBnewKeyPressed
       doNew();Loadserial();((DefaultTableModel)jTable3.getModel()).setNumRows(0);LoadVoyage();jIFvoyNo.setVisible(true);
   
}//GEN-LAST:event_jBnewKeyPressed

private void txt_serialMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_serialMouseClicked
              
}//GEN-LAST:event_txt_serialMouseClicked

private void txt_blnoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_blnoMouseClicked
        
}//GEN-LAST:event_txt_blnoMouseClicked

private void txt_serialMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_serialMousePressed
       
}//GEN-LAST:event_txt_serialMousePressed

private void txt_blnoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_blnoFocusLost
         
}//GEN-LAST:event_txt_blnoFocusLost

private void txt_serialFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_serialFocusGained
        
        
}//GEN-LAST:event_txt_serialFocusGained

private void txt_blnoMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_blnoMousePressed
       
}//GEN-LAST:event_txt_blnoMousePressed

private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    
}//GEN-LAST:event_jTable1KeyPressed

private void jTblnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTblnoKeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           jTblno.getSelectedRow();
        
    }
}//GEN-LAST:event_jTblnoKeyPressed

private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
               // Only a double-click loads the jTable1 row into the text fields; a single click
               // just selects it.
               if (evt.getClickCount() == 2) {
               
                     lOadDataToTextField();                                 
                    }
}//GEN-LAST:event_jTable1MouseClicked

/**
 * Double-click version of the Enter handling in txt_blnoKeyPressed. It also calls changetotal
 * after CalcDelivery, so keep the two paths in step when changing either one.
 */
private void jTblnoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTblnoMouseClicked
                       if (evt.getClickCount() == 2) {
                       int rowcheck=jTblno.getSelectedRow();
                        if (rowcheck>-1) {
                        String Bno=jTblno.getValueAt(jTblno.getSelectedRow(), 0).toString(); 
                    
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                         changetotal();                           
                     } 
                    }
}//GEN-LAST:event_jTblnoMouseClicked

/**
 * Double-click on a clearer row fills txt_clearername and closes the clearer list. It then moves
 * focus to jBrecalc and clicks it, so CalcDelivery and changetotal run immediately.
 */
private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
           if (evt.getClickCount() == 2) {
               int rowcheck=jTable2.getSelectedRow();

                        if (rowcheck>-1) {
                        String Bname=jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString();

                        txt_clearername.setText(Bname);
                        jScrollPane3.setVisible(false);
                        jPanel2.setVisible(false);jBrecalc.requestFocus(); jSpane3.setVisible(false); jBrecalc.doClick();

                     }
                     }
}//GEN-LAST:event_jTable2MouseClicked

private void txt_serialFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_serialFocusLost
        
}//GEN-LAST:event_txt_serialFocusLost

private void txt_stevedoringFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stevedoringFocusGained
    
}//GEN-LAST:event_txt_stevedoringFocusGained

private void txt_stevedoringFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stevedoringFocusLost
   // Each charge field recomputes the totals when it loses focus. A new charge field needs the
   // same focus-lost call to changetotal, or edits to it will not reach the totals. The gtotal,
   // vat and total fields have no such handler.
   changetotal();
}//GEN-LAST:event_txt_stevedoringFocusLost

private void txt_stevedoringMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stevedoringMouseClicked
}//GEN-LAST:event_txt_stevedoringMouseClicked

private void txt_stevedoringMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stevedoringMousePressed
}//GEN-LAST:event_txt_stevedoringMousePressed

private void txt_stevedoringActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stevedoringActionPerformed
}//GEN-LAST:event_txt_stevedoringActionPerformed

private void txt_stevedoringKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stevedoringKeyPressed
}//GEN-LAST:event_txt_stevedoringKeyPressed

private void txt_landingFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_landingFocusGained
    
}//GEN-LAST:event_txt_landingFocusGained

private void txt_landingFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_landingFocusLost
    changetotal();
}//GEN-LAST:event_txt_landingFocusLost

private void txt_landingMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_landingMouseClicked
}//GEN-LAST:event_txt_landingMouseClicked

private void txt_landingMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_landingMousePressed
}//GEN-LAST:event_txt_landingMousePressed

private void txt_landingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_landingActionPerformed
   

}//GEN-LAST:event_txt_landingActionPerformed

private void txt_landingKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_landingKeyPressed
}//GEN-LAST:event_txt_landingKeyPressed

private void txt_deliveryFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_deliveryFocusGained
    
}//GEN-LAST:event_txt_deliveryFocusGained

private void txt_deliveryFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_deliveryFocusLost
   changetotal();
}//GEN-LAST:event_txt_deliveryFocusLost

private void txt_deliveryMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_deliveryMouseClicked
}//GEN-LAST:event_txt_deliveryMouseClicked

private void txt_deliveryMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_deliveryMousePressed
}//GEN-LAST:event_txt_deliveryMousePressed

private void txt_deliveryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_deliveryActionPerformed
}//GEN-LAST:event_txt_deliveryActionPerformed

private void txt_deliveryKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_deliveryKeyPressed
}//GEN-LAST:event_txt_deliveryKeyPressed

private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
    
}//GEN-LAST:event_txt_polFocusGained

private void txt_polActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_polActionPerformed
    
}//GEN-LAST:event_txt_polActionPerformed

private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
  
}//GEN-LAST:event_txt_polKeyPressed

private void txt_mast_consigneeFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_mast_consigneeFocusGained
    
}//GEN-LAST:event_txt_mast_consigneeFocusGained

private void txt_mast_consigneeFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_mast_consigneeFocusLost
    
}//GEN-LAST:event_txt_mast_consigneeFocusLost

private void txt_mast_consigneeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_mast_consigneeMouseClicked
   
}//GEN-LAST:event_txt_mast_consigneeMouseClicked

private void txt_mast_consigneeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_mast_consigneeMousePressed
   
}//GEN-LAST:event_txt_mast_consigneeMousePressed

private void txt_mast_consigneeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_mast_consigneeActionPerformed
   
}//GEN-LAST:event_txt_mast_consigneeActionPerformed

private void txt_mast_consigneeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_mast_consigneeKeyPressed
    
}//GEN-LAST:event_txt_mast_consigneeKeyPressed

/**
 * The clearer list is reloaded on every focus gain, so it reflects clearers added through
 * FrmClearer while this form is open. The list panels are shown again each time.
 */
private void txt_clearernameFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_clearernameFocusGained
      Loadclearers();
      jScrollPane3.setVisible(true);jPanel2.setVisible(true);fLag="search";
}//GEN-LAST:event_txt_clearernameFocusGained

private void txt_clearernameFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_clearernameFocusLost
    
}//GEN-LAST:event_txt_clearernameFocusLost

private void txt_clearernameMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_clearernameMouseClicked
    
}//GEN-LAST:event_txt_clearernameMouseClicked

private void txt_clearernameMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_clearernameMousePressed
    
}//GEN-LAST:event_txt_clearernameMousePressed

private void txt_clearernameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_clearernameActionPerformed
    
}//GEN-LAST:event_txt_clearernameActionPerformed

/**
 * The Enter path copies the clearer like the double-click in jTable2MouseClicked, but it only
 * focuses jBrecalc without clicking it. Recalculation therefore waits until the user presses the
 * button.
 */
private void txt_clearernameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_clearernameKeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck=jTable2.getSelectedRow();
            
            if (rowcheck>-1) {
            String Bname=jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString(); 
            txt_clearername.setText(Bname);
            jScrollPane3.setVisible(false);
            jPanel2.setVisible(false);
            
            jBrecalc.requestFocus();jSpane3.setVisible(false);
         
            }  }        
    
                
}//GEN-LAST:event_txt_clearernameKeyPressed

private void txt_blnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_blnoActionPerformed
    
}//GEN-LAST:event_txt_blnoActionPerformed

private void txt_directFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_directFocusGained
    
}//GEN-LAST:event_txt_directFocusGained

private void txt_directFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_directFocusLost
    changetotal();
}//GEN-LAST:event_txt_directFocusLost

private void txt_directMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_directMouseClicked
}//GEN-LAST:event_txt_directMouseClicked

private void txt_directMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_directMousePressed
}//GEN-LAST:event_txt_directMousePressed

private void txt_directActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_directActionPerformed
}//GEN-LAST:event_txt_directActionPerformed

private void txt_directKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_directKeyPressed
}//GEN-LAST:event_txt_directKeyPressed

private void txt_sscFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_sscFocusGained
}//GEN-LAST:event_txt_sscFocusGained

private void txt_sscFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_sscFocusLost
     changetotal();
}//GEN-LAST:event_txt_sscFocusLost

private void txt_sscMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_sscMouseClicked
}//GEN-LAST:event_txt_sscMouseClicked

private void txt_sscMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_sscMousePressed
}//GEN-LAST:event_txt_sscMousePressed

private void txt_sscActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_sscActionPerformed
}//GEN-LAST:event_txt_sscActionPerformed

private void txt_sscKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_sscKeyPressed
}//GEN-LAST:event_txt_sscKeyPressed

private void txt_stampFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stampFocusGained
    
}//GEN-LAST:event_txt_stampFocusGained

private void txt_stampFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stampFocusLost
    changetotal();
    
}//GEN-LAST:event_txt_stampFocusLost

private void txt_stampMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stampMouseClicked
    
}//GEN-LAST:event_txt_stampMouseClicked

private void txt_stampMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stampMousePressed
    
}//GEN-LAST:event_txt_stampMousePressed

private void txt_stampActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stampActionPerformed
    
}//GEN-LAST:event_txt_stampActionPerformed

private void txt_stampKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stampKeyPressed
    
}//GEN-LAST:event_txt_stampKeyPressed

private void txt_eusFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_eusFocusGained
    
}//GEN-LAST:event_txt_eusFocusGained

private void txt_eusFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_eusFocusLost
    changetotal();
    
}//GEN-LAST:event_txt_eusFocusLost

private void txt_eusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_eusMouseClicked
  
}//GEN-LAST:event_txt_eusMouseClicked

private void txt_eusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_eusMousePressed
}//GEN-LAST:event_txt_eusMousePressed

private void txt_eusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_eusActionPerformed
}//GEN-LAST:event_txt_eusActionPerformed

private void txt_eusKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_eusKeyPressed
    
}//GEN-LAST:event_txt_eusKeyPressed

private void txt_othersFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_othersFocusGained
    
}//GEN-LAST:event_txt_othersFocusGained

private void txt_othersFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_othersFocusLost
     changetotal();
}//GEN-LAST:event_txt_othersFocusLost

private void txt_othersMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_othersMouseClicked
}//GEN-LAST:event_txt_othersMouseClicked

private void txt_othersMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_othersMousePressed
}//GEN-LAST:event_txt_othersMousePressed

private void txt_othersActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_othersActionPerformed
}//GEN-LAST:event_txt_othersActionPerformed

private void txt_othersKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_othersKeyPressed
}//GEN-LAST:event_txt_othersKeyPressed

private void txt_weFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_weFocusGained
    
}//GEN-LAST:event_txt_weFocusGained

private void txt_weFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_weFocusLost
    changetotal();
}//GEN-LAST:event_txt_weFocusLost

private void txt_weMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_weMouseClicked
  
}//GEN-LAST:event_txt_weMouseClicked

private void txt_weMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_weMousePressed

}//GEN-LAST:event_txt_weMousePressed

private void txt_weActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_weActionPerformed
  
}//GEN-LAST:event_txt_weActionPerformed

private void txt_weKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_weKeyPressed
   
}//GEN-LAST:event_txt_weKeyPressed

private void txt_ppdFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_ppdFocusGained
      
}//GEN-LAST:event_txt_ppdFocusGained

private void txt_ppdFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_ppdFocusLost
    changetotal();
}//GEN-LAST:event_txt_ppdFocusLost

private void txt_ppdMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_ppdMouseClicked
}//GEN-LAST:event_txt_ppdMouseClicked

private void txt_ppdMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_ppdMousePressed
}//GEN-LAST:event_txt_ppdMousePressed

private void txt_ppdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_ppdActionPerformed
}//GEN-LAST:event_txt_ppdActionPerformed

private void txt_ppdKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ppdKeyPressed
}//GEN-LAST:event_txt_ppdKeyPressed

private void txt_gtotalFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_gtotalFocusGained
   
}//GEN-LAST:event_txt_gtotalFocusGained

private void txt_gtotalFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_gtotalFocusLost
    
}//GEN-LAST:event_txt_gtotalFocusLost

private void txt_gtotalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_gtotalMouseClicked
   
}//GEN-LAST:event_txt_gtotalMouseClicked

private void txt_gtotalMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_gtotalMousePressed
   
}//GEN-LAST:event_txt_gtotalMousePressed

private void txt_gtotalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_gtotalActionPerformed
   
}//GEN-LAST:event_txt_gtotalActionPerformed

private void txt_gtotalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_gtotalKeyPressed
    
}//GEN-LAST:event_txt_gtotalKeyPressed

private void txt_vatFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_vatFocusGained
   
}//GEN-LAST:event_txt_vatFocusGained

private void txt_vatFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_vatFocusLost
    
}//GEN-LAST:event_txt_vatFocusLost

private void txt_vatMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_vatMouseClicked
    
}//GEN-LAST:event_txt_vatMouseClicked

private void txt_vatMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_vatMousePressed
   
}//GEN-LAST:event_txt_vatMousePressed

private void txt_vatActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_vatActionPerformed
  
}//GEN-LAST:event_txt_vatActionPerformed

private void txt_vatKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_vatKeyPressed
   
}//GEN-LAST:event_txt_vatKeyPressed

private void txt_totalFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_totalFocusGained
    
}//GEN-LAST:event_txt_totalFocusGained

private void txt_totalFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_totalFocusLost
   
}//GEN-LAST:event_txt_totalFocusLost

private void txt_totalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_totalMouseClicked
   
}//GEN-LAST:event_txt_totalMouseClicked

private void txt_totalMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_totalMousePressed
   
}//GEN-LAST:event_txt_totalMousePressed

private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_totalActionPerformed
  
}//GEN-LAST:event_txt_totalActionPerformed

private void txt_totalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_totalKeyPressed
  
}//GEN-LAST:event_txt_totalKeyPressed

/**
 * Enter moves focus to jButton1, so a second Enter confirms the selected voyage.
 */
private void txt_voyage_searchKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_voyage_searchKeyPressed
 if (evt.getKeyCode() == KeyEvent.VK_ENTER) {    
     
  jButton1.requestFocus();
 }
}//GEN-LAST:event_txt_voyage_searchKeyPressed

/**
 * Column positions in jTable3 are fixed here: 0 is the number copied into txt_blno, 3 the vessel,
 * 4 the date, 5 the voyage and 6 the vessel id. If the columns of jTable3 are reordered, these
 * indexes must change with them. With no row selected, nothing happens and the voyage picker stays
 * open.
 */
private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
                        int rowcheck=jTable3.getSelectedRow();
                        if (rowcheck>-1) {  
                       String Vsl =jTable3.getValueAt(jTable3.getSelectedRow(), 3).toString();    
                       String  Vslvoy=jTable3.getValueAt(jTable3.getSelectedRow(), 5).toString();
                       String  Vdate=jTable3.getValueAt(jTable3.getSelectedRow(), 4).toString();
                       // The vessel id is trimmed because it is later passed to Integer.parseInt,
                       // which throws NumberFormatException on surrounding spaces. For example, "
                       // 42 " fails but "42" parses.
                       String  Vslid=jTable3.getValueAt(jTable3.getSelectedRow(), 6).toString().trim();
                       lbl_Vslid.setText(Vslid);
                       lbl_Voyage.setText(Vsl+"  Voyage : "+Vslvoy+"  Dated: "+Vdate);
                                              
                        String Bno=jTable3.getValueAt(jTable3.getSelectedRow(), 0).toString();
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         // LoadLineInJtable runs before CalcDelivery, and changetotal runs last,
                         // so the totals reflect the lines just loaded for this vessel id.
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                         changetotal();
                         // The picker is hidden only after a row has been taken, so lbl_Vslid
                         // always holds a vessel id once the picker closes this way.
                         jIFvoyNo.setVisible(false);
                        }
                        
                     
}//GEN-LAST:event_jButton1ActionPerformed

private void jTblsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTblsMouseClicked
}//GEN-LAST:event_jTblsMouseClicked

private void jTblsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTblsKeyPressed
}//GEN-LAST:event_jTblsKeyPressed

/**
 * Column 1 of jTbls holds the delivery serial. It is kept in DelSerial before LoadSingeDel loads
 * that record, and updateState runs afterward.
 */
private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
         int rowcheck=jTbls.getSelectedRow();
                        if (rowcheck>-1) {
                        DelSerial=jTbls.getValueAt(jTbls.getSelectedRow(), 1).toString();
                        LoadSingeDel( DelSerial);updateState();
                       
                     }
           
}//GEN-LAST:event_jBrecsearchActionPerformed

/**
 * This closes both the search frame and the delete panel.
 */
private void jBexit1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexit1ActionPerformed
        jInternalFrame1.setVisible(false);jPanel4.setVisible(false);
}//GEN-LAST:event_jBexit1ActionPerformed

private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
      FrmClearer n = null;
        try {
            n = new  FrmClearer();
        } catch (Exception ex) {
            Logger.getLogger(FrmMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        n.setVisible(true);
       
}//GEN-LAST:event_jButton3ActionPerformed

/**
 * This opens the delete panel. txtDelNo is filled only when a jTbls row is selected; otherwise it
 * keeps whatever it held before.
 */
private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        jPanel4.setVisible(true);
        if (jTbls.getSelectedRow()>-1) {
        DelSerial=jTbls.getValueAt(jTbls.getSelectedRow(), 1).toString();  
        txtDelNo.setText(DelSerial);
        }
}//GEN-LAST:event_jButton2ActionPerformed

/**
 * Cancelling the voyage picker clicks jBundo, which clears the form, so a cancelled new entry
 * leaves nothing half-filled.
 */
private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
         jIFvoyNo.setVisible(false);jBundo.doClick(); jBnew.requestFocus();
}//GEN-LAST:event_jButton4ActionPerformed

private void txt_do_stampMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_do_stampMouseClicked
    
}//GEN-LAST:event_txt_do_stampMouseClicked

private void txt_do_stampMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_do_stampMousePressed
   
}//GEN-LAST:event_txt_do_stampMousePressed

private void txt_do_stampActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_do_stampActionPerformed
   
}//GEN-LAST:event_txt_do_stampActionPerformed

private void txt_do_stampFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_do_stampFocusGained
  
}//GEN-LAST:event_txt_do_stampFocusGained

private void txt_do_stampFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_do_stampFocusLost
changetotal();
}//GEN-LAST:event_txt_do_stampFocusLost

private void txt_do_stampKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_do_stampKeyPressed
    
}//GEN-LAST:event_txt_do_stampKeyPressed

private void txt_foodMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_foodMouseClicked
   
}//GEN-LAST:event_txt_foodMouseClicked

private void txt_foodMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_foodMousePressed
    
}//GEN-LAST:event_txt_foodMousePressed

private void txt_foodActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_foodActionPerformed
   
}//GEN-LAST:event_txt_foodActionPerformed

private void txt_foodFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_foodFocusGained
   
}//GEN-LAST:event_txt_foodFocusGained

private void txt_foodFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_foodFocusLost
changetotal();
}//GEN-LAST:event_txt_foodFocusLost

private void txt_foodKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_foodKeyPressed
   
}//GEN-LAST:event_txt_foodKeyPressed

private void txt_notificationMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_notificationMouseClicked
   
}//GEN-LAST:event_txt_notificationMouseClicked

private void txt_notificationMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_notificationMousePressed
   
}//GEN-LAST:event_txt_notificationMousePressed

private void txt_notificationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_notificationActionPerformed
   
}//GEN-LAST:event_txt_notificationActionPerformed

private void txt_notificationFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_notificationFocusGained
   
}//GEN-LAST:event_txt_notificationFocusGained

private void txt_notificationFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_notificationFocusLost
changetotal();
}//GEN-LAST:event_txt_notificationFocusLost

private void txt_notificationKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_notificationKeyPressed
   
}//GEN-LAST:event_txt_notificationKeyPressed

private void txt_servicesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_servicesMouseClicked
}//GEN-LAST:event_txt_servicesMouseClicked

private void txt_servicesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_servicesMousePressed
}//GEN-LAST:event_txt_servicesMousePressed

private void txt_servicesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_servicesActionPerformed
}//GEN-LAST:event_txt_servicesActionPerformed

private void txt_servicesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_servicesFocusGained
}//GEN-LAST:event_txt_servicesFocusGained

private void txt_servicesFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_servicesFocusLost
changetotal();
}//GEN-LAST:event_txt_servicesFocusLost

private void txt_servicesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_servicesKeyPressed
}//GEN-LAST:event_txt_servicesKeyPressed

private void txt_levy_trafficMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_levy_trafficMouseClicked
}//GEN-LAST:event_txt_levy_trafficMouseClicked

private void txt_levy_trafficMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_levy_trafficMousePressed
}//GEN-LAST:event_txt_levy_trafficMousePressed

private void txt_levy_trafficActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_levy_trafficActionPerformed
}//GEN-LAST:event_txt_levy_trafficActionPerformed

private void txt_levy_trafficFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_levy_trafficFocusGained
}//GEN-LAST:event_txt_levy_trafficFocusGained

private void txt_levy_trafficFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_levy_trafficFocusLost
changetotal();
}//GEN-LAST:event_txt_levy_trafficFocusLost

private void txt_levy_trafficKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_levy_trafficKeyPressed
}//GEN-LAST:event_txt_levy_trafficKeyPressed

private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
}//GEN-LAST:event_jTable2KeyPressed

/**
 * Lower-case letters are raised to upper case in keyTyped, where setKeyChar changes the character
 * actually inserted. Text pasted into the field is not converted.
 */
private void txt_voyage_searchKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_voyage_searchKeyTyped
   char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_voyage_searchKeyTyped

/**
 * This uses the same upper-casing as the voyage search, so clearer names are typed in capitals.
 */
private void txt_clearernameKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_clearernameKeyTyped
   
     char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_clearernameKeyTyped

/**
 * This uses the same upper-casing as the voyage search, so numbers typed into txt_blno are in
 * capitals.
 */
private void txt_blnoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_blnoKeyTyped
   
     char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_blnoKeyTyped

private void txt_dfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_dfFocusGained
}//GEN-LAST:event_txt_dfFocusGained

private void txt_dfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_dfFocusLost
changetotal(); 
}//GEN-LAST:event_txt_dfFocusLost

private void txt_dfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_dfMouseClicked
}//GEN-LAST:event_txt_dfMouseClicked

private void txt_dfMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_dfMousePressed
}//GEN-LAST:event_txt_dfMousePressed

private void txt_dfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dfActionPerformed
}//GEN-LAST:event_txt_dfActionPerformed

private void txt_dfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_dfKeyPressed
}//GEN-LAST:event_txt_dfKeyPressed

private void txt_trsFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_trsFocusGained
       
}//GEN-LAST:event_txt_trsFocusGained

private void txt_trsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_trsFocusLost
       changetotal();
}//GEN-LAST:event_txt_trsFocusLost

private void txt_trsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_trsMouseClicked
}//GEN-LAST:event_txt_trsMouseClicked

private void txt_trsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_trsMousePressed
}//GEN-LAST:event_txt_trsMousePressed

private void txt_trsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_trsActionPerformed
}//GEN-LAST:event_txt_trsActionPerformed

private void txt_trsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_trsKeyPressed
}//GEN-LAST:event_txt_trsKeyPressed

private void txt_insuranceFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_insuranceFocusGained
        
}//GEN-LAST:event_txt_insuranceFocusGained

private void txt_insuranceFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_insuranceFocusLost
          changetotal();
}//GEN-LAST:event_txt_insuranceFocusLost

private void txt_insuranceMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_insuranceMouseClicked
}//GEN-LAST:event_txt_insuranceMouseClicked

private void txt_insuranceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_insuranceMousePressed
}//GEN-LAST:event_txt_insuranceMousePressed

private void txt_insuranceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_insuranceActionPerformed
}//GEN-LAST:event_txt_insuranceActionPerformed

private void txt_insuranceKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_insuranceKeyPressed
}//GEN-LAST:event_txt_insuranceKeyPressed

/**
 * This opens the delete panel pre-filled with the serial shown in lbl_co_del_serial, the record
 * currently on the form, rather than a row from jTbls.
 */
private void jBdelete1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdelete1ActionPerformed
           jPanel4.setVisible(true);
      
       txtDelNo.setText(lbl_co_del_serial.getText());
}//GEN-LAST:event_jBdelete1ActionPerformed

private void jBrecalcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecalcActionPerformed
         CalcDelivery();changetotal();
         
}//GEN-LAST:event_jBrecalcActionPerformed

/**
 * Any focus arriving at jBrecalc, from Enter, a double-click or Tab, closes the jSpane3 list.
 */
private void jBrecalcFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jBrecalcFocusGained
jSpane3.setVisible(false);
}//GEN-LAST:event_jBrecalcFocusGained


/**
 * DelSerial holds the delivery serial last taken from column 1 of jTbls, set by the search and
 * delete-panel handlers.
 */
String fLag;String DelSerial;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBrecalc;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jButton1;
    private javax.swing.JInternalFrame jIFvoyNo;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTblno;
    private javax.swing.JTable jTbls;
    private javax.swing.JLabel lbl_Voyage;
    private javax.swing.JLabel lbl_Vslid;
    private javax.swing.JLabel lbl_co_del_serial;
    private javax.swing.JTextField txtDelNo;
    private javax.swing.JTextField txt_blno;
    private javax.swing.JTextField txt_clearername;
    // End of variables declaration//GEN-END:variables
}
